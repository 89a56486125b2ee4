/*
 * Receives the native ad once loading completes and hands it to the activity given at construction
 * by storing it in that activity's nativeAd field.
 */
package app.statussaver.listeners;

import com.app.nativex.statussaver.WhatsappActivity;
import com.google.android.gms.ads.nativead.NativeAd;

public class ActivityRef implements NativeAd.OnNativeAdLoadedListener {
    public final WhatsappActivity activity;

    public ActivityRef(WhatsappActivity activity) {
        this.activity = activity;
    }

    /** Keeps the loaded native ad for the exit sheet. */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        activity.nativeAd = nativeAd;
    }
}
