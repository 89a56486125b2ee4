/*
 * Two-step loader for the recent-videos screen, with mode choosing the step. Mode 0 rebuilds the
 * fragment's video list from its status files and reads each kept file's duration. It then posts a
 * mode 1 instance to the fragment's handler, and that instance binds the list to the recycler
 * view. Both steps share the fragment's fields, so the display step shows whatever list the
 * loading step left.
 */
package com.app.nativex.statussaver.fragments;

import android.media.MediaMetadataRetriever;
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

public final class RecentVideosLoader implements Runnable {
    public final int mode;
    public final WhatsappRecentVideosFragmentNew fragment;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                WhatsappRecentVideosFragmentNew loadVideos = this.fragment;
                Objects.requireNonNull(loadVideos);
                try {
                    loadVideos.videoList = new ArrayList<VideoModel>();
                    loadVideos.uriFileList = loadVideos.loadStatusFiles();
                    if (loadVideos.uriFileList.size() > 0) {
                        // Newest first by last-modified time: files stamped 300 and 100 end up in
                        // the order 300, 100.
                        loadVideos.uriFileList.sort(Comparator.comparingLong(UriFileModel::getLastModified).reversed());
                    }
                    for (int i = 0; i < loadVideos.uriFileList.size(); ++i) {
                        UriFileModel uriFileModel = loadVideos.uriFileList.get(i);
                        VideoModel videoModel = new VideoModel();
                        File file = new File(uriFileModel.getUri().toString());
                        // Only paths ending in .mp4 or .gif become entries, and each gets its own
                        // retriever opened on its content URI to read the duration.
                        if (Uri.fromFile(file).toString().endsWith(".mp4") || Uri.fromFile(file).toString().endsWith(".gif")) {
                            videoModel.setMimeType("video");
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            // Metadata key 9 is the duration in milliseconds; a missing or
                            // unreadable value leaves 0, and the retriever is always released.
                            long l = 0;
                            try {
                                mediaMetadataRetriever.setDataSource(loadVideos.getActivity(), uriFileModel.getUri());
                                l = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                            } catch (RuntimeException exception) {
                                exception.printStackTrace();
                            } finally {
                                mediaMetadataRetriever.release();
                            }
                            videoModel.setSelected(false);
                            videoModel.setMultiselectMode(loadVideos.multiselectMode);
                            // The stored path is the URI string, not a plain file path.
                            videoModel.setStr_path(uriFileModel.getUri().toString().toString());
                            videoModel.setStr_thumb("");
                            // The cast keeps the millisecond count as an int; a 90-second clip
                            // stores 90000.
                            videoModel.setDuration((int) l);
                            // The id is the index in the sorted file list, so ids skip values
                            // where other files were left out, e.g. 0 and 2.
                            videoModel.setId(i);
                            loadVideos.videoList.add(videoModel);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Posted outside the try, so the display step also runs after a failed load and
                // shows whatever was collected.
                loadVideos.handler.post(new RecentVideosLoader(loadVideos, 1));
                return;
            }
            default: {
                WhatsappRecentVideosFragmentNew showVideos = this.fragment;
                Objects.requireNonNull(showVideos);
                try {
                    if (showVideos.videoList.size() > 0) {
                        showVideos.noResultText.setVisibility(View.GONE);
                        // A non-empty list adds one to the stored "apprating" counter, e.g. 4
                        // becomes 5; an empty list leaves the no-result text as it was.
                        int n = AppPrefs.getInstance(MyApp.instance).preferences.getInt("apprating", 0) + 1;
                        AppPrefs.getInstance(MyApp.instance).preferences.edit().putInt("apprating", n).apply();
                    }
                    // A new adapter is built on every display pass, even for an empty list.
                    showVideos.videoAdapter = new MediaAdapter(showVideos.getActivity(), showVideos.videoList);
                    showVideos.recyclerView.setAdapter(showVideos.videoAdapter);
                    showVideos.progressLayout.setVisibility(View.GONE);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
        }
    }

    public RecentVideosLoader(WhatsappRecentVideosFragmentNew fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
