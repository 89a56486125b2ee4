package m4;

/** Stand-in for ExoPlayer's extractor. */
public interface h_2 {
}
