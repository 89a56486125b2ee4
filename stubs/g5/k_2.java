package g5;

import h4.q0_2;

/** Stand-in for ExoPlayer's default media source factory. */
public class k_2 {

    /** Extractor for subtitles of an unknown format. */
    public static class b_2 implements m4.h_2 {
        public b_2(q0_2 format) {
        }
    }
}
