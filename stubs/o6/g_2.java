// Stand-in for the ads SDK's task that loads a script page into a JavaScript engine's web view.
package o6;

import com.google.android.gms.internal.ads.l0_2;

public class g_2 implements Runnable {
    public g_2(l0_2 engine, String html) {
    }

    @Override
    public void run() {
    }
}
