package h4;

/** Stand-in for ExoPlayer's media format. */
public class q0_2 {
}
