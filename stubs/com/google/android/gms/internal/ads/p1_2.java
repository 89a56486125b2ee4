// Stand-in for the ads SDK's ad web view client.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import m7.ma0;

public class p1_2 {
    public ma0 v;

    public void s() {
    }

    public void c(Uri uri) {
    }
}
