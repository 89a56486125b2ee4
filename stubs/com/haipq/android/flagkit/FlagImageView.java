// Stand-in for FlagKit's flag view: shows a solid colour picked from the country code instead of flag art.
package com.haipq.android.flagkit;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FlagImageView extends ImageView {
    public FlagImageView(Context context) {
        super(context);
    }

    public FlagImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows an opaque colour spread from the code's hash, so different countries look different. */
    public void setCountryCode(String countryCode) {
        int hash = countryCode == null ? 0 : countryCode.toUpperCase().hashCode();
        setImageDrawable(new ColorDrawable(0xFF000000 | ((hash * 0x9E3779B9) >>> 8)));
    }
}
