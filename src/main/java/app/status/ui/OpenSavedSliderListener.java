/*
 * Opens the saved-media slider for a tapped saved cell, giving it the adapter's list and the
 * cell's position through both the fragment's constructor and its arguments bundle, with the saved
 * flag always true. The adapter's activity must be an AppCompatActivity for the cast to reach the
 * support fragment manager.
 */
package app.status.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.nativex.statussaver.fragments.MediaSliderSavedFragment;
import com.app.nativex.statussaver.models.VideoModelSaved;

import java.util.ArrayList;

public class OpenSavedSliderListener implements View.OnClickListener{


    public final SavedVideosAdapter adapter;
    public final int position;

    public OpenSavedSliderListener(SavedVideosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        Bundle args = new Bundle();
        ArrayList<VideoModelSaved> videolist = adapter.videos;

        args.putParcelableArrayList("media_list", videolist);
        args.putInt("mediaPosition", position);
        // Every item in this list is already saved, so the flag is fixed.
        args.putBoolean("alreadyDownloaded", true);

        Activity activity = adapter.activity;
        int selectedIndex = position;
        MediaSliderSavedFragment bottomSheet = new MediaSliderSavedFragment(videolist, selectedIndex, true, activity);
        bottomSheet.setArguments(args);


        FragmentManager fragmentManager = ((androidx.appcompat.app.AppCompatActivity) adapter.activity).getSupportFragmentManager();


        bottomSheet.show(fragmentManager, bottomSheet.getTag());
    }
}
