// Stand-in for the ads SDK's utilities holder (user agent, main-thread handler).
package com.google.android.gms.ads.internal.util;

import android.os.Handler;

public class g_2 {
    /** Main-thread handler. */
    public static Handler i;
    /** Lock guarding the user agent. */
    public Object d;
    /** Cached user agent. */
    public String e;

    /** Returns the fallback user agent. */
    public static String K() {
        return null;
    }
}
