package y4;

/** Stand-in for ExoPlayer's media codec utilities. */
public class r_2 {

    /** The codec query failed. */
    public static class c_2 extends Exception {
    }

    /** Scores a codec. */
    public interface g_2 {
        int e(Object codecInfo);
    }
}
