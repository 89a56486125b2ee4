package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.app.nativex.statussaver.MediaSliderActivity;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModelSaved;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

/**
 * A full-height sheet that pages through the saved files from the clicked one.
 */
public class MediaSliderSavedFragment extends BottomSheetDialogFragment {

    public ArrayList<VideoModelSaved> mediaList;
    public int position;
    public boolean alreadyDownloaded;
    public Activity activity;
    public ViewPager viewPager;

    /** Used when the framework recreates the sheet; the items then come from the arguments. */
    public MediaSliderSavedFragment() {
    }

    public MediaSliderSavedFragment(ArrayList<VideoModelSaved> list, int position, boolean alreadyDownloaded, Activity activity) {
        this.mediaList = list;
        this.position = position;
        this.alreadyDownloaded = alreadyDownloaded;
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, 1));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (mediaList == null && args != null) {
            mediaList = args.getParcelableArrayList("media_list");
            position = args.getInt("mediaPosition");
            alreadyDownloaded = args.getBoolean("alreadyDownloaded");
        }
        View view = inflater.inflate(R.layout.fragment_media_slider, container, false);
        viewPager = view.findViewById(R.id.vp_media);
        viewPager.setAdapter(MediaSliderActivity.createPagerAdapter(getChildFragmentManager(), mediaList == null ? new ArrayList<>() : mediaList));
        viewPager.setCurrentItem(position);
        return view;
    }
}
