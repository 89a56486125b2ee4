/*
 * Handles two buttons of WhatsappRecentImagesFragment, picked by the type given at construction.
 * Type 0 opens the status folder for the source stored under the currentstatussource preference,
 * and on any exception it sends the user to the all-files-access settings screen with request code
 * 1234. Any other type fades out the notifications layout, hides it once the animation ends, and
 * updates visibility straight away.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;

import com.app.nativex.statussaver.MyApp;

import utils.AppPrefs;
import utils.Paths;

public final class RecentImagesClickListener implements View.OnClickListener {

    public final WhatsappRecentImagesFragment fragment;

    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                WhatsappRecentImagesFragment imagesFragment = fragment;
                try {
                    AppPrefs appPreferences = AppPrefs.getInstance(MyApp.instance);
                    // The preference defaults to 0. A value of 0 opens the WhatsApp status path, 1
                    // opens the Business path, and any other value opens nothing.
                    int defaultPosition = appPreferences.preferences.getInt("currentstatussource", 0);

                    if (defaultPosition == 0) {
                        imagesFragment.openStatusFolder(Paths.getWhatsappStatusPath());

                    } else if (defaultPosition == 1) {
                        imagesFragment.openStatusFolder(Paths.getWhatsappBusinessStatusPath());
                    }
                } catch (Exception e1) {
                    // This opens the settings screen for the all-files-access permission, and the
                    // fragment gets the outcome back under request code 1234.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    imagesFragment.startActivityForResult(intent, 1234);
                }
                break;
            default:
                WhatsappRecentImagesFragment whatsappRecentImagesFragment = fragment;
                // The listener is set again on every click and replaces any earlier one on the
                // shared animation. hideNotifications runs only when the fade ends, while
                // updateVisibility below runs immediately.
                whatsappRecentImagesFragment.fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        whatsappRecentImagesFragment.hideNotifications();
                    }

                    @Override
                    public void onAnimationRepeat(android.view.animation.Animation animation) {

                    }
                });
                whatsappRecentImagesFragment.notificationsLayout.startAnimation(whatsappRecentImagesFragment.fadeOutAnimation);
                whatsappRecentImagesFragment.updateVisibility();
                break;
        }
    }

    public RecentImagesClickListener(WhatsappRecentImagesFragment whatsappRecentImagesFragment, int type) {
        this.type = type;
        this.fragment = whatsappRecentImagesFragment;
    }
}
