// Stand-in for the ads SDK's runtime service registry.
package adruntime;

import android.content.Context;

import inject.InstanceProvider;

public class AdServices {
    public static AdServices instance;
    public DebugSignals debugSignals;
    /** Provides the SDK settings holder. */
    public InstanceProvider settingsProvider;

    /** Registry of debug signal requests. */
    public static class DebugSignals {
        public boolean isRegistered(Context context, String adUnitId, String debugToken) {
            return false;
        }

        public void register(Context context, String adUnitId, String debugToken) {
        }
    }
}
