/*
 * Routes a click on the second action control to the page that the activity's pager is showing. By
 * the type of that page's fragment, it calls onSecondAction on the matching actions object held by
 * the activity. A page of any other type makes the click do nothing.
 */
package com.app.nativex.statussaver;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;

public class SecondTabActionClickListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public SecondTabActionClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The page is looked up on each click rather than stored, so the action follows whatever
        // page the user has swiped to.
        Fragment fragment = activity.pagerAdapter.getItem(activity.viewPager.getCurrentItem());
        if (fragment instanceof WhatsappRecentImagesFragment) {
            activity.recentImagesActions.onSecondAction();
        } else if (fragment instanceof WhatsappRecentVideosFragment) {
            activity.recentVideosActions.onSecondAction();
        } else if (fragment instanceof WhatsappSavedFragment) {
            activity.savedActions.onSecondAction();
        }
    }
}
