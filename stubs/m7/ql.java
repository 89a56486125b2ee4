// Stand-in for the ads SDK's media content of a native ad.
package m7;

import com.google.android.gms.ads.VideoController;

public class ql {
    private final VideoController videoController = new VideoController();

    /** The video controller. */
    public VideoController a() {
        return videoController;
    }
}
