package com.app.nativex.statussaver.fragments;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.app.nativex.statussaver.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Adjusts the bottom sheet when its dialog appears; type 0 also sets a custom background.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final int type;

    public final BottomSheetDialog sheet;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                BottomSheetDialog sheet = this.sheet;
                FrameLayout bottomSheet = (FrameLayout) sheet.findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundResource(R.drawable.bg_exit_bt);
                // The sheet view exists only once the dialog is shown, which is why this runs in
                // onShow.
                BottomSheetBehavior behavior = BottomSheetBehavior.y(bottomSheet);
                behavior.E = true;
                behavior.E(3);

                break;
            default:
                sheet = this.sheet;
                FrameLayout bottomSheet1 = (FrameLayout) sheet.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior1 = BottomSheetBehavior.y(bottomSheet1);
                behavior1.E = true;
                behavior1.E(3);
                break;
        }
    }

    public BottomSheetShowListener(BottomSheetDialog sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }
}
