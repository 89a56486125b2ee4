package q5;

import h4.q0_2;

/** Stand-in for ExoPlayer's subtitle extractor. */
public class k_2 implements m4.h_2 {
    public k_2(Object decoder, q0_2 format) {
    }
}
