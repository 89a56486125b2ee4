// Stand-in for the ads SDK's JavaScript engine ready callback.
package com.google.android.gms.internal.ads;

import m7.kt;

public class u0_2 {
    public u0_2(m0_2 factory, kt callback, l0_2 engine) {
    }
}
