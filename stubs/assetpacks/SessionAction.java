// Stand-in for Play Core's task run on a finished session.
package assetpacks;

public class SessionAction {
    public SessionAction(SessionTracker tracker, int sessionId, int action) {
    }
}
