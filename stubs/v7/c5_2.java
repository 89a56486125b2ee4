// Stand-in for the measurement SDK's service client.
package v7;

import com.google.android.gms.measurement.internal.zzp;

public class c5_2 {
    public Object b;
    public v2_2 e;

    public void g() {
    }

    public void h() {
    }

    public boolean m() {
        return false;
    }

    public zzp p(boolean missing) {
        return null;
    }

    public void q() {
    }

    public void r() {
    }

    public void s(Runnable task) {
    }
}
