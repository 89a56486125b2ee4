// Stand-in for the ads SDK's future combiner over a list of futures.
package com.google.android.gms.internal.ads;

import java.util.List;

public class a6_2 {
    public static a6_2 v(List futures) {
        return null;
    }
}
