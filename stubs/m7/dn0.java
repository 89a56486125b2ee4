// Stand-in for the ads SDK's adapter initialization timeout task.
package m7;

import com.google.android.gms.internal.ads.g1_2;

public class dn0 implements Runnable {
    public dn0(fn0 initializer, Object lock, g1_2 future, String adapterName, long startTime) {
    }

    @Override
    public void run() {
    }
}
