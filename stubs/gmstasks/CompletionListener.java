// Stand-in for the Play services task completion listener.
package gmstasks;

public interface CompletionListener {
    void onComplete(Object result);
}
