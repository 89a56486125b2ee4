package app.statussaver.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.app.nativex.statussaver.WhatsappActivity;

import utils.ReviewFlowListener;
import utils.ReviewHelper;

public class SubscribeClickListener implements View.OnClickListener {
    public final WhatsappActivity activity;
    public SubscribeClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            ReviewHelper s = new ReviewHelper(activity);
            ((com.google.android.play.core.review.ReviewManager) s.manager).requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(s, s.manager));
            if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                activity.drawerLayout.closeDrawer(GravityCompat.START);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
