package com.app.nativex.statussaver.fragments;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan completion listener; nothing is left to do once a scan completes.
 */
class WhatsappRecentImagesFragment$10 implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String str, Uri uri) {
    }
}
