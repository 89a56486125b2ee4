/*
 * Click handler whose behaviour depends on which constructor built it. The constructor sets mode,
 * and onClick casts target and argument back to the types that constructor accepted. In mode 0 it
 * dismisses a dialog, then asks the recent-videos fragment to open the status folder named by the
 * stored "currentstatussource" preference. In mode 1 it starts a prepared intent from the
 * direct-chat fragment, expecting a result.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.nativex.statussaver.MyApp;

import java.util.Objects;

import utils.AppPrefs;
import utils.Paths;

public final class DialogActionClickListener implements View.OnClickListener
{
    /**
     * 0 for the recent-videos dialog action and 1 for the direct-chat intent; any value other than
     * 0 takes the intent branch.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0: {
                final WhatsappRecentVideosFragmentNew outer = (WhatsappRecentVideosFragmentNew)target;
                final Dialog dialog = (Dialog)argument;
                Objects.requireNonNull(outer);
                dialog.dismiss();
                // Source 0 picks the ordinary status path and 1 the business path; any other
                // stored value returns with the dialog already dismissed, so no folder opens.
                final int currentStatusSource = AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
                String whatsappStatusPath;
                if (currentStatusSource == 0) {
                    whatsappStatusPath = Paths.getWhatsappStatusPath();
                }
                else {
                    if (currentStatusSource != 1) {
                        return;
                    }
                    whatsappStatusPath = Paths.getWhatsappBusinessStatusPath();
                }
                outer.openWhatsappFolder(whatsappStatusPath);
                return;
            }
            default: {
                final DirectChatFragment directChatFragment = (DirectChatFragment)target;
                final Intent intent = (Intent)argument;
                directChatFragment.startActivityForResult(intent, 17);
                return;
            }
        }
    }

    public DialogActionClickListener(DirectChatFragment target, Intent argument) {
        this.mode = 1;
        this.target = target;
        this.argument = argument;
    }

    public DialogActionClickListener(WhatsappRecentVideosFragmentNew target, Dialog argument) {
        this.mode = 0;
        this.target = target;
        this.argument = argument;
    }
}
