/*
 * On a click, shares the app's store listing link as plain text through ACTION_SEND, then closes
 * the drawer if it is open.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.app.nativex.statussaver.WhatsappActivity;

public class ShareAppListener implements View.OnClickListener {
    public final WhatsappActivity activity;

    public ShareAppListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The link is built from getPackageName, so it always names the installed package id.
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(sendIntent);
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }
}
