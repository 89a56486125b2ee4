package s7;

import android.os.Bundle;
import android.util.Log;

/** Stand-in for the billing client's log and service answer helper. */
public final class a_2 {

    /** Logs a warning. */
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs a verbose message. */
    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    /** The response code in a service answer: 0 when absent, 6 (error) when unreadable. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        return code instanceof Integer ? (Integer) code : 6;
    }

    /** The debug message in a service answer, or an empty string. */
    public static String d(Bundle bundle, String tag) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
