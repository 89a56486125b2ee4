// Stand-in for the ads SDK's MediaPlayer based video view.
package ads;

import com.google.android.gms.internal.ads.i1_2;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayerView {
    /** Names of the MediaPlayer error and info codes. */
    public static final Map<Integer, String> CODE_NAMES = new HashMap<>();
    public EventListener listener;
    public Integer bitRate;
    public i1_2 playbackWatcher;

    /** Receives the view's events. */
    public interface EventListener {
        void dispatchEvent(String name, Map params);
    }
}
