// Stand-in for the ads SDK's overlay launcher owner.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbye {
    public Context a;
}
