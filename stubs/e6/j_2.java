package e6;

import android.view.Display;

/** Stand-in for ExoPlayer's video frame release helper. */
public class j_2 {
    /** Vsync duration in nanoseconds. */
    public long k;
    /** Vsync offset in nanoseconds. */
    public long l;

    /** Stand-in for the helper's display watcher. */
    public static class b_2 {

        /** Hears default display changes. */
        public interface a_2 {
            void k(Display display);
        }
    }
}
