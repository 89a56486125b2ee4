// Stand-in for the ads SDK's native ad media view: shows a grey box.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(Object mediaContent) {
        // Ignores the content, which the SDK's view would display.
        setBackgroundColor(Color.LTGRAY);
    }
}
