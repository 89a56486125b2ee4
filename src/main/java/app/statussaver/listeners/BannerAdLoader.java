/*
 * Builds a new banner AdView, makes it the only child of the activity's ad container, sizes it and
 * starts loading it. BannerAdListener then decides whether the layout is shown once the load
 * finishes.
 */
package app.statussaver.listeners;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.WhatsappActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdLoader implements Runnable {
    public final WhatsappActivity activity;

    public BannerAdLoader(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.adView = new AdView(activity);
            activity.adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner_id));
            // Clearing the container first means running this again leaves a single banner in it.
            activity.adContainer.removeAllViews();
            activity.adContainer.addView(activity.adView);
            AdSize adSize = activity.getAdSize();
            // The unit id and the size are both set before loadAd, because the ads library needs
            // them before a request is made.
            activity.adView.setAdSize(adSize);

            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest =
                    new AdRequest(builder);
            activity.adView.setAdListener(new BannerAdListener(activity));
            activity.adView.loadAd(adRequest);

        } catch (Exception e) {
            // Any failure while building or loading is only printed, so the container may be left
            // empty or holding a view that never loads.
            e.printStackTrace();
        }
    }
}
