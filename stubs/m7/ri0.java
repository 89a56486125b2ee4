// Stand-in for the ads SDK's native ad view binder.
package m7;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.google.android.gms.internal.ads.zzblv;
import java.util.concurrent.Executor;

public class ri0 {
    public Checks c;
    public gi0 d;
    public Executor h;
    public zzblv i;
    public ImageSource j;

    public static void b(RelativeLayout.LayoutParams layoutParams, int placement) {
    }

    public boolean c(ViewGroup container, boolean video) {
        return false;
    }

    /** Ad format checks. */
    public static class Checks {
        public boolean b() {
            return false;
        }

        public boolean d() {
            return false;
        }
    }

    /** Source of the main image. */
    public static class ImageSource {
        public qo a() {
            return null;
        }
    }
}
