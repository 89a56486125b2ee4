// Stand-in for the ads SDK's crash reporter.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class v0_2 {
    public static v0_2 d(Context context, Object versionInfo) {
        return null;
    }

    public void a(Throwable throwable, String where) {
    }
}
