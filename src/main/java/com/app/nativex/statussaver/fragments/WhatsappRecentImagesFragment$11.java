package com.app.nativex.statussaver.fragments;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the notifications layout once its animation ends, so a fade-out leaves it gone rather than
 * merely transparent.
 */
class WhatsappRecentImagesFragment$11 implements android.view.animation.Animation.AnimationListener {

    public final WhatsappRecentImagesFragment fragment;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.notificationsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public WhatsappRecentImagesFragment$11(WhatsappRecentImagesFragment fragment) {
        this.fragment = fragment;
    }
}
