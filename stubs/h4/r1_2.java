package h4;

/** Stand-in for ExoPlayer's player. */
public class r1_2 {

    /** Hears player events. */
    public interface c_2 {
        /** The media metadata changed. */
        void w(c1_2 metadata);

        /** Events happened on the player. */
        void c(r1_2 player, d_2 events);
    }

    /** A set of player events. */
    public static class d_2 {
        public d_2(d6.k_2 flags) {
        }
    }
}
