package com.app.nativex.statussaver.fragments;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scan callback; nothing is left to do once a saved file has been scanned.
 */
class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	@Override
	public void onScanCompleted(String path, Uri uri) {
	}
}
