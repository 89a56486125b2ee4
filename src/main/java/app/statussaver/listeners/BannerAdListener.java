/*
 * Reacts to banner ad events for the given activity; only a successful load has any effect, and it
 * reveals the ad layout unless ads are disabled.
 */
package app.statussaver.listeners;

import android.view.View;

import com.app.nativex.statussaver.WhatsappActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {
    public final WhatsappActivity activity;

    public BannerAdListener(WhatsappActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdLoaded() {
        // When adsDisabled is true the layout is set to GONE, so it takes no space; otherwise it
        // becomes VISIBLE.
        activity.adLayout.setVisibility(!activity.adsDisabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adValue) {

    }
}
