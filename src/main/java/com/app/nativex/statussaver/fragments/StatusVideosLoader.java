/*
 * Runs twice per load. Mode 0 fills fragment.files and fragment.videos on whichever thread runs
 * it, then posts a mode 1 copy of itself to fragment.handler, which builds the MediaAdapter and
 * updates the views. The two phases share data only through the fragment's fields, and since mode
 * 1 touches views, that handler must be on the thread that owns them.
 */
package com.app.nativex.statussaver.fragments;

import android.media.MediaMetadataRetriever;
import android.view.View;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;

import java.util.ArrayList;
import java.util.Comparator;

import app.status.ui.MediaAdapter;
import utils.AppPrefs;

/**
 * Two-phase loader of WhatsappRecentVideosFragment: mode 0 builds the video list off the main
 * thread, any other mode shows it on the fragment's handler thread.
 */
public final class StatusVideosLoader implements Runnable {
    public final int mode;
    public final WhatsappRecentVideosFragment fragment;

    @Override
    public void run() {
        if (mode == 0) {
            try {
                // A new list on every load, so a reload never appends to the previous result.
                fragment.videos = new ArrayList<>();
                fragment.files = fragment.getStatusFiles();
                // Newest first.
                fragment.files.sort(Comparator.comparingLong(UriFileModel::getLastModified).reversed());
                // The id is the index in the sorted file list, skipped files included, so ids can
                // have gaps: image, video, video gives ids 1 and 2.
                for (int i = 0; i < fragment.files.size(); i++) {
                    UriFileModel file = fragment.files.get(i);
                    String path = file.getUri().toString();
                    // The uri suffix alone decides, checked case-sensitively, so a ".MP4" name
                    // does not match while ".gif" does.
                    if (path.endsWith(".mp4") || path.endsWith(".gif")) {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        // A video whose metadata can't be read is listed without a duration.
                        String duration = null;
                        try {
                            // Reads through the content resolver; an unreadable uri throws a
                            // RuntimeException, caught below.
                            retriever.setDataSource(fragment.getActivity(), file.getUri());
                            duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        } finally {
                            // Released in finally so the retriever's native resources are freed
                            // whether or not reading succeeded.
                            retriever.release();
                        }
                        VideoModel videoModel = new VideoModel();
                        videoModel.setMimeType("video");
                        videoModel.setSelected(false);
                        videoModel.setMultiselectMode(fragment.multiselectMode);
                        videoModel.setStr_path(path);
                        videoModel.setStr_thumb("");
                        // The duration is in milliseconds: "15023" becomes 15023. A string that
                        // does not parse throws NumberFormatException, which the outer catch
                        // takes, ending the loop with the videos added so far.
                        videoModel.setDuration(duration == null ? 0 : Integer.parseInt(duration));
                        videoModel.setId(i);
                        fragment.videos.add(videoModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The display phase always runs, so the progress view is hidden whatever happened.
            fragment.handler.post(new StatusVideosLoader(fragment, 1));
            return;
        }
        if (fragment.videos.size() > 0) {
            fragment.noResultText.setVisibility(View.GONE);
            // Counts, under "apprating", each display that has at least one video, starting from
            // 0: the first such display stores 1, the next 2.
            int n = AppPrefs.getInstance(MyApp.instance).preferences.getInt("apprating", 0) + 1;
            AppPrefs.getInstance(MyApp.instance).preferences.edit().putInt("apprating", n).apply();
        }
        // The adapter is rebuilt even for an empty list, so a reload that finds nothing removes
        // the old rows.
        fragment.adapter = new MediaAdapter(fragment.getActivity(), fragment.videos);
        fragment.recyclerView.setAdapter(fragment.adapter);
        // Hidden last, after the list is attached.
        fragment.videosProgressLayout.setVisibility(View.GONE);
    }

    public StatusVideosLoader(WhatsappRecentVideosFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
