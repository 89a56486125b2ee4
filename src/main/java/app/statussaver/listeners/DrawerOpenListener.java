/*
 * On a click, opens the navigation drawer from the start edge, which is the left side in
 * left-to-right layouts and the right side in right-to-left ones.
 */
package app.statussaver.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.app.nativex.statussaver.WhatsappActivity;

public class DrawerOpenListener implements View.OnClickListener {
    public final WhatsappActivity activity;
    public DrawerOpenListener(WhatsappActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        activity.drawerLayout.openDrawer(GravityCompat.START);

    }
}
