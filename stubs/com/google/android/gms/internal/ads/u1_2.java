// Stand-in for the ads SDK's mediation adapter listener.
package com.google.android.gms.internal.ads;

public class u1_2 {
    /** The remote listener. */
    public Object p;
}
