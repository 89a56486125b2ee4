package com.app.nativex.statussaver.fragments;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scan completion listener; any completed scan throws a NullPointerException.
 */
class WhatsappRecentImagesFragment$10 implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public void onScanCompleted(String str, Uri uri) {
        throw null;
    }
}
