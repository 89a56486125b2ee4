package app.statussaver.listeners;

import android.view.View;

import com.app.nativex.statussaver.WhatsappActivity;

public class BannerAdListener extends g6.b_2 {
    public final WhatsappActivity activity;

    public BannerAdListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void r() {

    }

    @Override
    public void b() {

    }

    @Override
    public void f() {

    }

    @Override
    public void e() {
        activity.adLayout.setVisibility(!activity.adsDisabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void c(g6.k_2 adValue) {

    }
}
