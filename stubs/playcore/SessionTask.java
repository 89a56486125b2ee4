// Stand-in for a Play Core session task.
package playcore;

public class SessionTask {
    public int sessionId;
}
