// Stand-in for the ads SDK's native ad loader.
package m7;

import com.google.android.gms.internal.ads.zzbis;

public class er0 {
    public Options d;

    /** Loader options. */
    public static class Options {
        public zzbis a;
    }
}
