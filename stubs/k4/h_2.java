package k4;

/** Stand-in for an ExoPlayer audio internal. */
public class h_2 {

    /** Marks a callback of this audio component. */
    public interface a_2 {
    }
}
