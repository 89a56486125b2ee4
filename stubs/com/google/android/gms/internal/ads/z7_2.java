// Stand-in for the ExoPlayer log helper bundled in the ads SDK.
package com.google.android.gms.internal.ads;

public class z7_2 {
    public static void e(String tag, String message, Throwable throwable) {
    }
}
