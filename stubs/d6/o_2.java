package d6;

/** Stand-in for ExoPlayer's listener set. */
public class o_2 {

    /** An event sent to one listener. */
    public interface a_2 {
        void a(Object listener);
    }

    /** Runs after all listeners got the events of one iteration. */
    public interface b_2 {
        void g(Object listener, k_2 flags);
    }
}
