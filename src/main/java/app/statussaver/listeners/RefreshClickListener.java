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
        if (activity.drawerLayout.m(GravityCompat.START)) {
            activity.drawerLayout.b(GravityCompat.START);
        }
        activity.refresh();
    }
}
