// Stand-in for the ads SDK's JavaScript engine message handler.
package m7;

import com.google.android.gms.internal.ads.l0_2;

public class et {
    public et(l0_2 engine, it listener) {
    }
}
