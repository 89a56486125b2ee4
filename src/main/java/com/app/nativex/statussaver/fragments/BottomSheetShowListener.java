/*
 * Expands a BottomSheetDialog fully as soon as it is shown, by finding the sheet's frame through
 * the design_bottom_sheet id and driving its BottomSheetBehavior. The type passed to the
 * constructor picks the variant: type 0 also sets the bg_exit_bt background, and any other value
 * only expands the sheet.
 */
package com.app.nativex.statussaver.fragments;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.app.nativex.statussaver.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final int type;

    public final BottomSheetDialog sheet;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Both branches set skipCollapsed before forcing STATE_EXPANDED, so once the sheet is
        // expanded it skips the collapsed state when it is being hidden.
        switch (type) {
            case 0:
                BottomSheetDialog sheet = this.sheet;
                FrameLayout bottomSheet = (FrameLayout) sheet.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundResource(R.drawable.bg_exit_bt);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                break;
            default:
                sheet = this.sheet;
                FrameLayout bottomSheet1 = (FrameLayout) sheet.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior1 = BottomSheetBehavior.from(bottomSheet1);
                behavior1.setSkipCollapsed(true);
                behavior1.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
        }
    }

    public BottomSheetShowListener(BottomSheetDialog sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }
}
