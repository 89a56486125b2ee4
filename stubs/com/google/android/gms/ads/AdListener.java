// Stand-in for the ads SDK's ad listener; every callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad was clicked. */
    public void onAdClicked() {
    }

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad made an impression. */
    public void onAdImpression() {
    }

    /** The ad finished loading. */
    public void onAdLoaded() {
    }

    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
