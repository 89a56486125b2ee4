// Stand-in for the ads SDK's banner view: a grey box reading "Ad" that loads nothing from a network.
package g6;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class h_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public b_2 adListener;

    public h_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("Ad");
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Keeps the placeholder at least as tall as the ad size. */
    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    /** Loads the ad: nothing is fetched, so the listener hears at once that loading finished. */
    public void a(e_2 request) {
        if (adListener != null) {
            adListener.e();
        }
    }
}
