// Stand-in for the ads SDK's native ad assets.
package m7;

import android.view.View;
import com.google.android.gms.internal.ads.o1_2;

public class gi0 {
    /** Attribution view. */
    public View d;
    /** Ad web view with media. */
    public o1_2 j;

    public Object v() {
        return null;
    }

    public o1_2 k() {
        return null;
    }
}
