// Stand-in for the Play services resolve account response.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public ConnectionResult q;

    public e_2 y() {
        return null;
    }
}
