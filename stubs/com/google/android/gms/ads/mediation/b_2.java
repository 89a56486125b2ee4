// Stand-in for the ads SDK's mediation ad load callback.
package com.google.android.gms.ads.mediation;

import errors.LoadError;

public interface b_2 {
    Object b(Object ad);

    void l(LoadError error);
}
