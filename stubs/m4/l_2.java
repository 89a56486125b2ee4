package m4;

/** Stand-in for ExoPlayer's extractors factory. */
public interface l_2 {
    h_2[] h();
}
