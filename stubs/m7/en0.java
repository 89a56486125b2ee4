// Stand-in for the ads SDK's adapter initialization listener.
package m7;

import com.google.android.gms.internal.ads.g1_2;

public class en0 {
    public en0(fn0 initializer, Object lock, String adapterName, long startTime, g1_2 future) {
    }

    public void r(String error) {
    }
}
