// Stand-in for the ads SDK's mediation adapter configuration parcel.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzbrv {
    public zzbrv(String format, Bundle data) {
    }
}
