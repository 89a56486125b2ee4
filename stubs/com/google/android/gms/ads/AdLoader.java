// Stand-in for the ads SDK's ad loader, for native ads: hands its listener a placeholder ad without any network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import m7.nw;

public class AdLoader {
    public final NativeAd.OnNativeAdLoadedListener listener;

    AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: the listener gets the placeholder ad at once. */
    public void loadAd(AdRequest request) {
        listener.onNativeAdLoaded(new nw());
    }

    /** Builds a loader for one ad unit. */
    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        /**
         * Ignores both arguments, which the SDK's builder keeps for loading.
         */
        public Builder(Context context, String adUnitId) {
        }

        /** Sets the listener that gets each loaded native ad. */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
