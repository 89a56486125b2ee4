// Stand-in for the ads SDK's signal collector.
package adcore;

import com.google.android.gms.internal.ads.i4_2;

public class SignalCollector {
    /** Queue that collected results are added to. */
    public i4_2 queue;
}
