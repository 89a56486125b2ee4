/*
 * Forces a BottomSheetDialog straight to its expanded state when it appears. On show it looks up
 * the design_bottom_sheet frame, gets its BottomSheetBehavior, and sets skipCollapsed before
 * STATE_EXPANDED, the same as BottomSheetShowListener's non-zero type but without a background
 * change.
 */
package com.app.nativex.statussaver.fragments;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.app.nativex.statussaver.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class MediaSliderSheetShowListener implements DialogInterface.OnShowListener {

    public final BottomSheetDialog sheet;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog sheet = this.sheet;
        FrameLayout bottomSheet = (FrameLayout) sheet.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public MediaSliderSheetShowListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }
}
