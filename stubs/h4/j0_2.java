package h4;

/** Stand-in for ExoPlayer's player implementation. */
public class j0_2 {
    /** Current media metadata. */
    public c1_2 C;
}
