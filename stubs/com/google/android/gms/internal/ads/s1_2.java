// Stand-in for the ads SDK's native template listener.
package com.google.android.gms.internal.ads;

public class s1_2 {
    public void t4(zzbis options) {
    }
}
