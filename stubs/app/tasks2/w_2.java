// Stand-in for the ads SDK's task that loads an HTML page into a JavaScript engine's web view.
package app.tasks2;

import com.google.android.gms.internal.ads.l0_2;

public class w_2 implements Runnable {
    public w_2(l0_2 engine, String html) {
    }

    @Override
    public void run() {
    }
}
