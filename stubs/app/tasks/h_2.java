// Stand-in for the ads SDK's overlay owner that posts the background-drawable task.
package app.tasks;

public class h_2 {
    /** The overlay this owner belongs to. */
    public Object c;
}
