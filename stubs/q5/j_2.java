package q5;

import h4.q0_2;

/** Stand-in for ExoPlayer's subtitle decoder factory. */
public class j_2 {
    /** The default factory. */
    public static final j_2 a = new j_2();

    /** Whether a decoder exists for the format. */
    public boolean b(q0_2 format) {
        // Always false, unlike ExoPlayer's default, which accepts known subtitles.
        return false;
    }

    /** Creates a decoder for the format. */
    public Object a(q0_2 format) {
        return null;
    }
}
