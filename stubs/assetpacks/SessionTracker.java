// Stand-in for the Play Core session tracker.
package assetpacks;

import android.os.Bundle;

import app.tasks2.PackLogger;

import inject.InstanceProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionTracker {
    public static PackLogger LOGGER = new PackLogger();
    public Map<Integer, PackSession> sessions = new HashMap<>();
    public InstanceProvider<Reporter> reporterProvider;
    public PackListener listener;

    public PackSession getSession(int sessionId) {
        return sessions.get(sessionId);
    }

    public void execute(SessionAction action) {
    }

    /** Reads the first pack name of the update. */
    public static String getPackName(Bundle bundle) {
        List<String> names = bundle.getStringArrayList("pack_names");
        return names == null || names.isEmpty() ? null : names.get(0);
    }

    /** Hears that a pack reached a final status. */
    public interface PackListener {
        void onPackFinished(String packName);
    }

    /** The Play Core service that sessions report to. */
    public interface Reporter {
        void reportCompleted(int sessionId, String packName);

        void reportFailed(int sessionId);

        void reportRemoved(List<String> packNames);

        void markFailed(int sessionId);
    }
}
