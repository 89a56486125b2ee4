package com.app.nativex.statussaver.fragments;

import android.net.Uri;
import android.view.View;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.models.UriFileModel;
import com.app.nativex.statussaver.models.VideoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;

import app.status.ui.MediaAdapter;
import utils.AppPrefs;

/**
 * Two-phase loader selected by mode: mode 0 builds the image list off the main thread, any other
 * mode shows it on the fragment's handler thread.
 */
public final class RecentImagesLoader implements Runnable {
    public final int mode;
    public final WhatsappRecentImagesFragment fragment;
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final WhatsappRecentImagesFragment loadVideos = this.fragment;
                final WhatsappRecentImagesFragment.ReloadVideos videosReloadListener = WhatsappRecentImagesFragment.videosReloadListener;
                Objects.requireNonNull(loadVideos);
                try {
                    // A fresh list is assigned before loading, so a failure part way still leaves
                    // a usable (possibly partial) list for the display phase.
                    loadVideos.videoModels = new ArrayList<VideoModel>();
                    loadVideos.statusFiles = loadVideos.loadStatusFiles();
                    if (loadVideos.statusFiles.size() > 0) {
                        // Newest first: sorted by last-modified time in descending order.
                        loadVideos.statusFiles.sort(Comparator.comparingLong(UriFileModel::getLastModified).reversed());
                    }
                    for (int i = 0; i < loadVideos.statusFiles.size(); ++i) {
                        final UriFileModel uriFileModel = loadVideos.statusFiles.get(i);
                        final VideoModel videoModel = new VideoModel();
                        final File file = new File(uriFileModel.getUri().toString());
                        // Only names ending in ".png" or ".jpg" are kept; the check is
                        // case-sensitive, so ".JPG" is skipped.
                        if (Uri.fromFile(file).toString().endsWith(".png") || Uri.fromFile(file).toString().endsWith(".jpg")) {
                            videoModel.setMimeType("image");
                            videoModel.setSelected(false);
                            videoModel.setMultiselectMode(loadVideos.multiselectMode);
                            videoModel.setStr_path(uriFileModel.getUri().toString().toString());
                            videoModel.setStr_thumb("");
                            videoModel.setDuration(0);
                            // The id is the index in the sorted file list, not in the image list,
                            // so ids can have gaps where non-image files were skipped.
                            videoModel.setId(i);
                            loadVideos.videoModels.add(videoModel);
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Always posts the display phase, even after an exception, so the progress layout
                // is hidden whatever happened.
                loadVideos.handler.post(new RecentImagesLoader(loadVideos, 1));
                return;
            }
            default: {
                final WhatsappRecentImagesFragment showVideos = this.fragment;
                final WhatsappRecentImagesFragment.ReloadVideos videosReloadListener2 = WhatsappRecentImagesFragment.videosReloadListener;
                Objects.requireNonNull(showVideos);
                try {
                    // The hidden-text and "apprating" counter update only happen when at least one
                    // image was found.
                    if (showVideos.videoModels.size() > 0) {
                        showVideos.noResultText.setVisibility(View.GONE);
                        final int n = AppPrefs.getInstance(MyApp.instance).preferences.getInt("apprating", 0) + 1;
                        AppPrefs.getInstance(MyApp.instance).preferences.edit().putInt("apprating", n).apply();
                    }
                    // The adapter is rebuilt every time, even for an empty list, so stale entries
                    // are cleared.
                    showVideos.adapter = new MediaAdapter(showVideos.getActivity(), showVideos.videoModels);
                    showVideos.recyclerView.setAdapter(showVideos.adapter);
                    showVideos.progressLayout.setVisibility(View.GONE);
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                return;
            }
        }
    }

    public RecentImagesLoader(WhatsappRecentImagesFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
