// Stand-in for an ads SDK value source.
package com.google.android.gms.internal.ads;

public class e_2 {
    public final Object q = new Object();
    public int r;
}
