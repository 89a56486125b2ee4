// Stand-in for the ads SDK's native ad loader: hands its listener a placeholder ad without any network.
package t6;

import android.content.Context;

import g6.e_2;

import m7.nw;

public class NativeAdLoader {
    public final b_2.c_2 listener;

    public NativeAdLoader(Context context, String adUnitId, b_2.c_2 listener) {
        this.listener = listener;
    }

    /** Loads the ad: the listener gets the placeholder ad at once. */
    public void loadAd(e_2 request) {
        listener.onNativeAdLoaded(new nw());
    }
}
