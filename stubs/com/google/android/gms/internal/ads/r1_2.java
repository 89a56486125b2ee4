// Stand-in for the ads SDK's ad web view.
package com.google.android.gms.internal.ads;

public abstract class r1_2 implements o1_2 {
    public p1_2 A;
}
