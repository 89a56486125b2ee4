package h4;

/** Stand-in for ExoPlayer's media item. */
public class x0_2 {
}
