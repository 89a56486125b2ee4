// Stand-in for the ads SDK's helper task.
package m7;

import android.view.ViewGroup;
import com.google.android.gms.internal.ads.v1_2;

public class v7_2 implements Runnable {
    public v7_2(ri0 binder, ViewGroup container) {
    }

    public v7_2(v1_2 runner, Runnable runnable) {
    }

    @Override
    public void run() {
    }
}
