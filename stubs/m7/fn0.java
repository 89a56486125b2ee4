// Stand-in for the ads SDK's mediation adapter initializer.
package m7;

import android.os.RemoteException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;

public class fn0 {
    public AdapterFactory h;
    public Executor i;
    public Executor j;
    public ScheduledExecutorService k;
    public Tracker l;
    public Notifier o;

    public void e(String adapterName, boolean ready, String description, int latency) {
    }

    /** Records adapter initialization starts. */
    public static class Tracker {
        public void a(String adapterName) {
        }
    }

    /** Receives adapter status events. */
    public static class Notifier {
        public void O(c10 event) {
        }
    }

    /** Creates mediation adapters. */
    public static class AdapterFactory {
        public yz0 a(String adapterName, JSONObject settings) throws rz0, RemoteException {
            return null;
        }
    }
}
