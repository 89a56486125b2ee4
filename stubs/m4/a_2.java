package m4;

/** Stand-in for ExoPlayer's binary search seeker. */
public class a_2 {

    /** Converts a seek time to the value the search runs on. */
    public interface d_2 {
        long c(long timeUs);
    }
}
