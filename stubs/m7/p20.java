// Stand-in for the ads SDK's ExoPlayer adapter.
package m7;

import com.google.android.gms.internal.ads.i1_2;

public class p20 {
    public i1_2 t;
}
