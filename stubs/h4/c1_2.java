package h4;

/** Stand-in for ExoPlayer's media metadata. */
public class c1_2 {
}
