// Stand-in for the ads SDK's JavaScript engine load timeout task.
package m7;

import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.m0_2;

public class ht implements Runnable {
    public ht(m0_2 factory, kt callback, l0_2 engine, int kind) {
    }

    @Override
    public void run() {
    }
}
