// Stand-in for the ads SDK's logger.
package logging;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
