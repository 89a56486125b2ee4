// Stand-in for the ads SDK's immutable list of asset ids.
package com.google.android.gms.internal.ads;

public class k6_2 {
    /** Number of elements. */
    public int r;

    public Object get(int index) {
        return null;
    }
}
