// Stand-in for the ads SDK's settable future.
package com.google.android.gms.internal.ads;

public class g1_2<V> {
    public boolean a(Object value) {
        return true;
    }

    public boolean c(Throwable throwable) {
        return true;
    }
}
