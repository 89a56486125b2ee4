package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.app.nativex.statussaver.models.VideoModelSaved;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * A full-height sheet that pages through the saved files from the clicked one.
 */
public class MediaSliderSavedFragment extends MediaSliderBottomsheetFragment {

    /** Used when the framework recreates the sheet; the items then come from the arguments. */
    public MediaSliderSavedFragment() {
    }

    public MediaSliderSavedFragment(ArrayList<VideoModelSaved> list, int position, boolean alreadyDownloaded, Activity activity) {
        // Copied into a new list of the base element type, so later changes to the caller's list
        // do not reach the sheet.
        super(new ArrayList<>(list), position, alreadyDownloaded, activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Replaces the parent's show listener, since a dialog keeps only one.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, 1));
        return dialog;
    }
}
