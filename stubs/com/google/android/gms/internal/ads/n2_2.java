// Stand-in for the ads SDK's native asset id constants.
package com.google.android.gms.internal.ads;

public class n2_2 {
    /** Media asset ids. */
    public static Object B;
}
