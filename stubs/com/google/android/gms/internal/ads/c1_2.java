// Stand-in for the ads SDK's crash reporter settings (context and version info).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class c1_2 {
    public Context e;
    public Object f;
}
