package d6;

/** Stand-in for ExoPlayer's set of flags. */
public class k_2 {
}
