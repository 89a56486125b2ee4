// Stand-in for an ads SDK callback holder.
package com.google.android.gms.internal.ads;

public class j2_2 {
    public Object q;
}
