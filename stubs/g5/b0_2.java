package g5;

/** Stand-in for an ExoPlayer media source internal. */
public class b0_2 {

    /** Marks a callback of this media source. */
    public interface a_2 {
    }
}
