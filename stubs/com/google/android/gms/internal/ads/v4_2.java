// Stand-in for the ads SDK's toString helper value holder.
package com.google.android.gms.internal.ads;

public class v4_2 {
    public Object a;
    public Object b;

    public v4_2() {
    }
}
