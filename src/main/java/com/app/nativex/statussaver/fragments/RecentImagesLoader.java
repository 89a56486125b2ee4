/*
 * Two-step loader for the recent-images screen, with mode choosing the step. Mode 0 rebuilds the
 * fragment's image list from its status files. It then posts a mode 1 instance to the fragment's
 * handler, and that instance binds the list to the recycler view. Both steps read and write fields
 * of the shared fragment, so mode 1 depends on the list that mode 0 leaves behind.
 */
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

public final class RecentImagesLoader implements Runnable {
    public final int mode;
    public final WhatsappRecentImagesFragment fragment;
    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Objects.requireNonNull(fragment);
                try {
                    fragment.videoModels = new ArrayList<VideoModel>();
                    fragment.statusFiles = fragment.loadStatusFiles();
                    if (fragment.statusFiles.size() > 0) {
                        // Newest first by last-modified time: files stamped 300 and 100 end up in
                        // the order 300, 100.
                        fragment.statusFiles.sort(Comparator.comparingLong(UriFileModel::getLastModified).reversed());
                    }
                    for (int i = 0; i < fragment.statusFiles.size(); ++i) {
                        final UriFileModel uriFileModel = fragment.statusFiles.get(i);
                        final VideoModel videoModel = new VideoModel();
                        final File file = new File(uriFileModel.getUri().toString());
                        // Only paths ending in .png or .jpg become entries; the id is the index in
                        // the sorted file list, so ids skip values where other files were left
                        // out, e.g. 0 and 2.
                        if (Uri.fromFile(file).toString().endsWith(".png") || Uri.fromFile(file).toString().endsWith(".jpg")) {
                            videoModel.setMimeType("image");
                            videoModel.setSelected(false);
                            videoModel.setMultiselectMode(fragment.multiselectMode);
                            videoModel.setStr_path(uriFileModel.getUri().toString());
                            videoModel.setStr_thumb("");
                            videoModel.setDuration(0);
                            videoModel.setId(i);
                            fragment.videoModels.add(videoModel);
                        }
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Posted outside the try, so the display step also runs after a failed load and
                // shows whatever was collected.
                fragment.handler.post(new RecentImagesLoader(fragment, 1));
                return;
            }
            default: {
                Objects.requireNonNull(fragment);
                try {
                    if (fragment.videoModels.size() > 0) {
                        fragment.noResultText.setVisibility(View.GONE);
                        // A non-empty list adds one to the stored "apprating" counter, e.g. 4
                        // becomes 5; an empty list leaves the no-result text as it was.
                        final int n = AppPrefs.getInstance(MyApp.instance).preferences.getInt("apprating", 0) + 1;
                        AppPrefs.getInstance(MyApp.instance).preferences.edit().putInt("apprating", n).apply();
                    }
                    // A new adapter is built on every display pass, even for an empty list.
                    fragment.adapter = new MediaAdapter(fragment.getActivity(), fragment.videoModels);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    fragment.progressLayout.setVisibility(View.GONE);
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
