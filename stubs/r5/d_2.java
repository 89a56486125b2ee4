package r5;

/** Stand-in for an ExoPlayer text internal. */
public class d_2 {
}
