// Stand-in for the ads SDK's web view loader.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class l0_2 {
    public o1_2 o;

    public l0_2(Context context, Object versionInfo) {
    }

    /** Posts a task to the engine's thread. */
    public static void a(Runnable task) {
    }
}
