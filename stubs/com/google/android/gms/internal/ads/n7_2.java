// Stand-in for the ads SDK's future that runs a completion once all combined futures are done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import r2.l_2;

public class n7_2<V> {
    public n7_2(a6_2 futures, boolean allMustSucceed, Executor executor, l_2 completion) {
    }
}
