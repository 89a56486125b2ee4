// Stand-in for the ads SDK's settings holder.
package com.google.android.gms.ads.internal.util;

public class f_2 {
    public Settings p() {
        return new Settings();
    }

    /** The ads SDK settings. */
    public static class Settings {
        public String e;
    }
}
