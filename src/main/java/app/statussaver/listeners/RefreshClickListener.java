/*
 * On a click, closes the navigation drawer if it is open and then calls the activity's refresh, so
 * the drawer is closed before reloading starts.
 */
package app.statussaver.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.app.nativex.statussaver.WhatsappActivity;

public class RefreshClickListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public RefreshClickListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        }
        activity.refresh();
    }
}
