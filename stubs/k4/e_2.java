// Stand-in for an ExoPlayer item forwarded to a listener.
package k4;

public class e_2 {
}
