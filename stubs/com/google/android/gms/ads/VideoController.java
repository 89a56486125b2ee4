// Stand-in for the ads SDK's video controller; placeholder ads carry no video.
package com.google.android.gms.ads;

public class VideoController {
    /** Whether the ad has video. */
    public boolean a() {
        return false;
    }

    public void b(VideoLifecycleCallbacks callbacks) {
    }

    /** Hears video playback events. */
    public abstract static class VideoLifecycleCallbacks {
    }
}
