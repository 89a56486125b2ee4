// Stand-in for the Play Core pack state dispatcher.
package assetpacks;

public class PackStateDispatcher {
    public Listener listener;

    /** Receives pack state. */
    public interface Listener {
        void onPackState(String packName, long versionCode, String versionTag);
    }
}
