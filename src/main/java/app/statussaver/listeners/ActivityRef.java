package app.statussaver.listeners;

import com.app.nativex.statussaver.WhatsappActivity;

public class ActivityRef implements t6.b_2.c_2 {
    public final WhatsappActivity activity;

    public ActivityRef(WhatsappActivity activity) {
        this.activity = activity;
    }

    /** Keeps the loaded native ad for the exit sheet. */
    @Override
    public void onNativeAdLoaded(t6.b_2 nativeAd) {
        activity.nativeAd = nativeAd;
    }
}
