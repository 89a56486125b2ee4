// Stand-in for the ads SDK's AdChoices attribution badge view.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import m7.eo;

public class h0_2 extends RelativeLayout {
    public h0_2(Context context, eo attribution, RelativeLayout.LayoutParams layoutParams) {
        super(context);
    }
}
