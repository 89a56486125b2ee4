/*
 * Animation listener that hides a fragment's notifications layout with View.GONE when an animation
 * ends, ignoring start and repeat.
 */
package com.app.nativex.statussaver.fragments;

import android.view.View;
import android.view.animation.Animation;

class NotificationsFadeOutListener implements Animation.AnimationListener {

	public final WhatsappRecentVideosFragment fragment;

	@Override
	public void onAnimationEnd(Animation animation) {
		fragment.notificationsLayout.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	/**
	 * The fragment's notificationsLayout must already be bound when the animation ends.
	 */
	public NotificationsFadeOutListener(WhatsappRecentVideosFragment fragment)
	{
		this.fragment = fragment;
	}
}
