package m4;

/** Stand-in for ExoPlayer's FLAC stream metadata. */
public class p_2 {

    /** The sample number at the given time. */
    public long g(long timeUs) {
        // Always 0, unlike ExoPlayer, which scales by sample rate.
        return 0;
    }
}
