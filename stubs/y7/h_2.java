// Stand-in for the Tasks API's Task.
package y7;

/**
 * Listeners are never called here, unlike Task on completion.
 */
public class h_2 {
    /** Adds a completion listener. */
    public void a(Object listener) {
    }

    /** Returns whether the task was canceled. */
    public boolean i() {
        return false;
    }
}
