// Stand-in for Play Core's asset pack session.
package assetpacks;

public class PackSession {
    public PackState state;

    public PackSession(int sessionId, int appVersionCode, PackState state) {
        this.state = state;
    }
}
