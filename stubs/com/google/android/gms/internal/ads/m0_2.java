// Stand-in for the ads SDK's JavaScript engine factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class m0_2 {
    public Context b;
    /** Script URL, script name or HTML page to load. */
    public String c;
    public Object d;
}
