package app.statussaver.listeners;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;

public class BannerAdLoader implements Runnable {
    public final WhatsappActivity activity;

    public BannerAdLoader(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.adView = new g6.h_2(activity);
            activity.adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner_id));
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(activity.adView);
            g6.f_2 adSize = activity.getAdSize();
            activity.adView.setAdSize(adSize);

            g6.e_2.a_2 builder = new g6.e_2.a_2();
            g6.e_2 adRequest =
                    new g6.e_2(builder);
            activity.adView.setAdListener(new BannerAdListener(activity));
            activity.adView.a(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
