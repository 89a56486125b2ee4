/*
 * Click handler for a source-choice dialog on the recent-images screen. It closes the dialog,
 * reads the stored "currentstatussource" preference and passes the matching status path to the
 * fragment's openStatusFolder.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.view.View;

import com.app.nativex.statussaver.MyApp;

import utils.AppPrefs;
import utils.Paths;

public final class ImagesSourceClickListener implements View.OnClickListener
{
    public final WhatsappRecentImagesFragment owner;
    public final Dialog dialog;
    
    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
        final int currentStatusSource = AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
        String whatsappStatusPath;
        // 0 maps to the ordinary status path and 1 to the business path; any other value returns
        // with the dialog already closed and no folder opened.
        if (currentStatusSource == 0) {
            whatsappStatusPath = Paths.getWhatsappStatusPath();
        }
        else {
            if (currentStatusSource != 1) {
                return;
            }
            whatsappStatusPath = Paths.getWhatsappBusinessStatusPath();
        }
        final WhatsappRecentImagesFragment outer = this.owner;
        final WhatsappRecentImagesFragment.ReloadVideos videosReloadListener = WhatsappRecentImagesFragment.videosReloadListener;
        outer.openStatusFolder(whatsappStatusPath);
    }

    public ImagesSourceClickListener(WhatsappRecentImagesFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
