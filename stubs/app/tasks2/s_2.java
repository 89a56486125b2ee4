package app.tasks2;

/** Stand-in for an ExoPlayer internal that a FragmentCallbacks can be built on. */
public class s_2 {
}
