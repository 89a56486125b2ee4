package d6;

/** Stand-in for ExoPlayer's consumer of a value. */
public interface g_2 {
    void c(Object value);
}
