// Stand-in for the ads SDK's callback holder.
package m7;

import com.google.android.gms.internal.ads.u0_2;

public class ma0 {
    public Object p;

    public ma0(u0_2 callback) {
    }
}
