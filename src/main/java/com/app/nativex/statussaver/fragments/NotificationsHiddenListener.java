/*
 * Hides the notifications layout of a WhatsappRecentVideosFragmentNew once an animation ends. The
 * start and repeat callbacks do nothing.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import android.view.animation.Animation;

class NotificationsHiddenListener implements Animation.AnimationListener {

    public final WhatsappRecentVideosFragmentNew fragment;

    public NotificationsHiddenListener(WhatsappRecentVideosFragmentNew fragment){
        this.fragment=fragment;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This runs only after the animation finishes, so the layout stays on screen for the whole
        // fade and leaves the layout afterwards.
        fragment.notificationsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
