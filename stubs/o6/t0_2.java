// Stand-in for the measurement SDK's task that sends app metadata to the service.
package o6;

import com.google.android.gms.measurement.internal.zzp;
import r7.r0_2;
import v7.c5_2;

public class t0_2 implements Runnable {
    public t0_2(c5_2 client, zzp metadata, r0_2 receiver) {
    }

    @Override
    public void run() {
    }
}
