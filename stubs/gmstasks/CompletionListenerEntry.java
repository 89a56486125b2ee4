// Stand-in for the Play services task completion entry.
package gmstasks;

public class CompletionListenerEntry {
    public final Object lock = new Object();
    public CompletionListener listener;
}
