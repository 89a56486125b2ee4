/*
 * Binds already-saved media files into grid cells, each with a thumbnail loaded by Glide, a
 * duration badge for .mp4 paths and selection marks taken from the model. Unlike MediaAdapter,
 * there is no save button; tapping a cell opens the saved slider through OpenSavedSliderListener
 * with that cell's position. A null list counts as empty, and the inflater is made from the first
 * parent's context.
 */
package app.status.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nativex.statussaver.MediaSliderActivity;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModelSaved;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SavedVideosAdapter extends RecyclerView.Adapter {


    public ArrayList<VideoModelSaved> videos;
    public Activity activity;

    public LayoutInflater inflater;


    public SavedVideosAdapter(Activity activity, ArrayList<VideoModelSaved> savefiles) {
        this.activity = activity;
        this.videos = savefiles;

        new Intent(activity, MediaSliderActivity.class).putParcelableArrayListExtra("media_list", SavedVideosAdapter.this.videos);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        View convertView = inflater.inflate(R.layout.items_whatsapp_saved, parent, false);
        return new SavedVideoViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedVideoViewHolder videosHolder = (SavedVideoViewHolder) holder;
        // Looked up by the position argument, which is the same value the cell's listener
        // receives.
        VideoModelSaved model = videos.get(position);

        if (model.getStr_path().endsWith(".mp4")) {
            videosHolder.videoLayout.setVisibility(View.VISIBLE);
            long duration = model.getDuration();
            // Minutes, then the leftover seconds: 59999 ms gives 0 minutes and 59 seconds, shown
            // as "00:59".
            String msDuration = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
                    TimeUnit.MILLISECONDS.toSeconds(duration)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
            videosHolder.durationText.setText(msDuration);
        } else {
            videosHolder.videoLayout.setVisibility(View.GONE);
        }

        File file = new File(model.getStr_path());

        // Throws with this message when no activity is set, before Glide is asked to load.
        Objects.requireNonNull(this.activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Glide runs with its default caching and sizing here, so, unlike in the status grid, a
        // cell that is bound again can be served from cache.
        com.bumptech.glide.Glide.with(this.activity).load(model.getStr_path()).into(videosHolder.thumbnail);
        // The mask shows only for selected items, while the check icon shows for every item
        // whenever multi-select mode is on, whether it is selected or not.
        videosHolder.selectionMask.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
        videosHolder.selectedIcon.setVisibility(model.isMultiselectMode() ? View.VISIBLE : View.GONE);
        videosHolder.selectedIcon.setSelected(model.isSelected());


        // A new listener on each bind keeps the cell's current position.
        videosHolder.itemLayout.setOnClickListener(new OpenSavedSliderListener(SavedVideosAdapter.this, position));

    }




    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    /**
     * Holds the views of one saved cell, found once when the cell is created.
     */
    public class SavedVideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail,selectedIcon;
        public TextView durationText;
        public RelativeLayout videoLayout, itemLayout;
        public View selectionMask;

        public SavedVideoViewHolder(View itemView) {
            super(itemView);

            ImageView playButton = itemView.findViewById(R.id.iv_play);
            this.thumbnail = itemView.findViewById(R.id.pcw);
            this.videoLayout = itemView.findViewById(R.id.rl_video);
            this.itemLayout = itemView.findViewById(R.id.rl_main);
            this.durationText = itemView.findViewById(R.id.tvDuration);
            this.selectionMask = itemView.findViewById(R.id.lay_mask);
            this.selectedIcon = itemView.findViewById(R.id.iv_selected);
        }
    }



}
