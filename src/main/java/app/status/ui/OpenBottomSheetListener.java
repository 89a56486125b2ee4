/*
 * Opens the media slider bottom sheet for a tapped status cell. It passes the adapter's whole
 * list, the cell's position and its saved flag both to the fragment's constructor and in the
 * arguments bundle. The sheet is shown on the support fragment manager of the adapter's activity.
 */
package app.status.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.nativex.statussaver.fragments.MediaSliderBottomsheetFragment;
import com.app.nativex.statussaver.models.VideoModel;

import java.util.ArrayList;

public class OpenBottomSheetListener implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final int position;
    public final boolean alreadyDownloaded;


    public OpenBottomSheetListener(MediaAdapter adapter, int position, boolean alreadyDownloaded) {
        this.adapter = adapter;
        this.position = position;
        this.alreadyDownloaded = alreadyDownloaded;
    }

    @Override
    public void onClick(View views) {
        Bundle args = new Bundle();
        ArrayList<VideoModel> videolist = adapter.models;
        // The flag was captured when this row was bound, so it is the clicked row's own.
        boolean alreadyDownloaded = this.alreadyDownloaded;
        args.putParcelableArrayList("media_list", videolist);
        // This position is the one captured when the cell was bound.
        args.putInt("mediaPosition", position);
        args.putBoolean("alreadyDownloaded", alreadyDownloaded);

        Activity activity = adapter.activity;
        MediaSliderBottomsheetFragment
                bottomSheet = new MediaSliderBottomsheetFragment(videolist, position, alreadyDownloaded, activity);


        bottomSheet.setArguments(args);


        // The cast means the adapter's activity must be an AppCompatActivity, or the tap throws.
        FragmentManager fragmentManager = ((androidx.appcompat.app.AppCompatActivity) adapter.activity).getSupportFragmentManager();




        bottomSheet.show(fragmentManager, bottomSheet.getTag());

        }
}
