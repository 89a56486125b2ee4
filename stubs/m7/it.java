// Stand-in for the ads SDK's JavaScript engine load/reload listener.
package m7;

import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.m0_2;
import ja.d_2;

public class it {
    public it(m0_2 factory, kt callback, l0_2 engine) {
    }

    public it(m0_2 factory, l0_2 engine, d_2 holder) {
    }
}
