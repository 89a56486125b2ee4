// Stand-in for the Play services base client.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public class b_2 {
    public void getRemoteService(e_2 accountAccessor, Set<Scope> scopes) {
    }

    public void p() {
    }
}
