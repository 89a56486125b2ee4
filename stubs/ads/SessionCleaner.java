// Stand-in for the ads SDK's session cleanup hook.
package ads;

public class SessionCleaner {
    public void release() {
    }
}
