// Stand-in for the Play services task.
package gmstasks;

public class TaskHandle {
    /**
     * Always null, unlike Task, which gives the result or throws.
     */
    public Object getResult() {
        return null;
    }
}
