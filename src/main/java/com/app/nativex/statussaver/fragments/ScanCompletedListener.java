package com.app.nativex.statussaver.fragments;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Every scan completion throws a NullPointerException from throw null.
 */
class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

	@Override
	public void onScanCompleted(String path, Uri uri) {
		throw null;
	}
}
