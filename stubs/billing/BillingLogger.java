package billing;

import android.util.Log;

/** Stand-in for the billing library's logger. */
public class BillingLogger {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
