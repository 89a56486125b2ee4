/*
 * Binds status media items into grid cells. Each cell shows a thumbnail loaded with Glide, a
 * duration badge for .mp4 paths, selection marks, and one of two save states: a save button, or a
 * completed mark when a file with the item's display name is already in the save folder. Tapping
 * the save button hands the item to SaveVideoClickListener, and tapping the cell opens a bottom
 * sheet through OpenBottomSheetListener. Those listeners reach back into this adapter for its
 * activity, its list and the static callbacks, so the activity must be set before any bind.
 */
package app.status.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nativex.statussaver.MediaSliderActivity;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import utils.Paths;
import utils.StatsHelper;

public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null, as getItemCount reads its size directly. The same list object is handed to
     * the bottom sheet when a cell is tapped.
     */
    public ArrayList<VideoModel> models;
    /**
     * The trailing "/" lets a display name be appended directly, so a name like "abc.jpg" gives
     * the saved folder + "abc.jpg".
     */
    public String savePath = Paths.saveDirectory;
    /**
     * Rewritten on every bind, so it holds the saved state of whichever cell was bound last; each
     * cell's own state travels in its listener instead.
     */
    public boolean alreadyDownloaded;
    public Activity activity;

    public LayoutInflater inflater;

    /**
     * These are static, so every adapter instance shares them and the last assignment wins. The pages
     * set permissionNeededListener, which SaveVideoClickListener calls when a permission is needed.
     */
    public static OnSaveCompleteListener onSaveCompleteListener;
    public static PermissionNeededListener permissionNeededListener;

    /**
     * Called by SaveVideoClickListener in place of saving when storage access must be requested
     * first.
     */
    public interface PermissionNeededListener{
        void onPermissionNeeded();
    }

    /**
     * Called by SaveVideoClickListener after each copy that succeeds, before the completed mark
     * appears.
     */
    public interface OnSaveCompleteListener{

        void onSaveComplete();
    }


    public MediaAdapter(Activity activity, ArrayList<VideoModel> list) {

        this.activity = activity;
        this.models = list;

        new Intent(activity, MediaSliderActivity.class).putParcelableArrayListExtra("media_list", MediaAdapter.this.models);


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            // The inflater is made lazily from the first parent's context and reused for every
            // later cell.
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        View convertView = inflater.inflate(R.layout.items_whatsapp_view, parent, false);
        return new VideoStatusViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        VideoStatusViewHolder videosHolder = (VideoStatusViewHolder) holder;


        int adapterPosition = videosHolder.getBindingAdapterPosition();
        VideoModel model = models.get(adapterPosition);
        if (model.getStr_path().endsWith(".mp4")) {
            videosHolder.videoLayout.setVisibility(View.VISIBLE);
            long duration = model.getDuration();
            // Minutes, then the seconds left over after whole minutes. For 125000 ms this gives 2
            // minutes and 125 − 120 = 5 seconds, shown as "02:05"; durations of 100 minutes or
            // more print three minute digits.
            String msDuration = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration),
                    TimeUnit.MILLISECONDS.toSeconds(duration)
                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
            videosHolder.durationText.setText(msDuration);
        } else {
            videosHolder.videoLayout.setVisibility(View.GONE);
        }
        // Fails fast with this message when the adapter has no activity, because Glide needs one
        // to tie the load to.
        Objects.requireNonNull(this.activity,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(this.activity).load(model.getStr_path());
        // A half-size thumbnail shows first while the full image loads.
        requestBuilder.thumbnail(0.5F);
        // Caching is off both in memory and on disk, and the target size is 500 by 600 pixels, so
        // every bind decodes the item again from its source.
        requestBuilder.skipMemoryCache(true)
                .override(500,600)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(videosHolder.thumbnail);

        videosHolder.selectionMask.setVisibility(model.isSelected() ? View.VISIBLE : View.GONE);
        videosHolder.selectedIcon.setVisibility(model.isMultiselectMode() ? View.VISIBLE : View.GONE);
        videosHolder.selectedIcon.setSelected(model.isSelected());



        StatsHelper.update();
        String path = model.getStr_path();
        // The path is parsed as a URI, and the name used for the saved file is that document's
        // display name; the existence check then looks for that name on the file system under the
        // save folder.
        androidx.documentfile.provider.DocumentFile document = androidx.documentfile.provider.DocumentFile.fromSingleUri(this.activity, Uri.parse(path));
        String displayName = document.getName();
        String savedFilePath = savePath + displayName;
        boolean exists = new File(savedFilePath).exists();
        this.alreadyDownloaded = exists;

        // The progress indicator is hidden in both states; only SaveVideoClickListener shows it,
        // during a copy.
        if (alreadyDownloaded) {

            videosHolder.saveButton.setVisibility(View.GONE);
            videosHolder.downloadProgress.setVisibility(View.GONE);
            videosHolder.downloadComplete.setVisibility(View.VISIBLE);
        } else {

            videosHolder.saveButton.setVisibility(View.VISIBLE);
            videosHolder.downloadProgress.setVisibility(View.GONE);
            videosHolder.downloadComplete.setVisibility(View.GONE);
        }

        // Both listeners are created on every bind and carry this bind's model, position and saved
        // state.
        videosHolder.saveButton.setOnClickListener(new SaveVideoClickListener(this,videosHolder,model));
        videosHolder.itemLayout.setOnClickListener(new OpenBottomSheetListener(MediaAdapter.this, position, exists));


    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class VideoStatusViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public LinearLayout saveButton, downloadProgress, downloadComplete;
        public View selectionMask;
        public ImageView selectedIcon;
        public TextView durationText;
        public RelativeLayout videoLayout, itemLayout;


        public VideoStatusViewHolder(View itemView) {
            super(itemView);

            ImageView playButton = itemView.findViewById(R.id.iv_play);
            this.thumbnail = itemView.findViewById(R.id.pcw);
            this.saveButton = itemView.findViewById(R.id.ll_download);
            this.downloadProgress = itemView.findViewById(R.id.ll_download_progress);
            this.downloadComplete = itemView.findViewById(R.id.ll_download_complete);
            this.videoLayout = itemView.findViewById(R.id.rl_video);
            this.itemLayout = itemView.findViewById(R.id.rl_main);
            this.durationText = itemView.findViewById(R.id.tvDuration);
            this.selectionMask = itemView.findViewById(R.id.lay_mask);
            this.selectedIcon = itemView.findViewById(R.id.iv_selected);
        }
    }




}
