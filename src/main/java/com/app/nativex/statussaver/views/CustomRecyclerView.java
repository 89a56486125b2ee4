package com.app.nativex.statussaver.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The media grid of the status pages; its layout manager comes from the XML.
 */
public class CustomRecyclerView extends RecyclerView {

    /**
     * Only the XML-inflation constructor exists, so the view cannot be built in code from a
     * Context alone.
     */
    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
