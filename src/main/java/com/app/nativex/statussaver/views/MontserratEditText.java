package com.app.nativex.statussaver.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text drawn in the Montserrat typeface from assets/fonts.
 */
public class MontserratEditText extends AppCompatEditText {

    public MontserratEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The font is loaded from assets every time one is built. If the font file is missing,
        // inflation throws.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Regular.ttf"));
    }
}
