// Stand-in for the measurement SDK's service handler.
package v7;

import com.google.android.gms.measurement.internal.zzp;

public class c4_2 {
    public Service o;

    /** The measurement service. */
    public static class Service {
        public void b() {
        }

        public void n(zzp metadata) {
        }
    }
}
