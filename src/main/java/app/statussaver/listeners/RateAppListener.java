/*
 * On a click, starts the in-app review flow through ReviewHelper, hands the request's completion
 * to ReviewFlowListener, and then closes the drawer if it is open.
 */
package app.statussaver.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.app.nativex.statussaver.WhatsappActivity;

import utils.ReviewFlowListener;
import utils.ReviewHelper;

public class RateAppListener implements View.OnClickListener {
    public final WhatsappActivity activity;
    public RateAppListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            ReviewHelper reviewHelper = new ReviewHelper(activity);
            reviewHelper.manager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(reviewHelper, reviewHelper.manager));
            if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }
        } catch (Exception e) {
            // Any exception is only printed; if it is thrown before the drawer check, the drawer
            // stays open.
            e.printStackTrace();
        }
    }
}
