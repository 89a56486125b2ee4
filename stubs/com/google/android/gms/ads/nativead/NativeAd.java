// Stand-in for the ads SDK's native ad.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    /** The ad's media content. */
    public abstract Object getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    /** Receives a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        /**
         * An empty default here; in the SDK implementers must supply it.
         */
        default void onNativeAdLoaded(NativeAd nativeAd) {
        }
    }
}
