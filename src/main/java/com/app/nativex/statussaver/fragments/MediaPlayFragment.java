/*
 * Shows one media item, read from the "media_item" argument, as one page. A video gets a player
 * view and an ExoPlayer, and anything else gets an image loaded with Glide. The player is built in
 * onStart or onResume when none exists, and it is released in onPause, onStop, onDetach and
 * onDestroy. setMenuVisibility records whether the page is shown and starts or pauses any existing
 * player to match.
 */
package com.app.nativex.statussaver.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.VideoModel;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Objects;

public class MediaPlayFragment extends Fragment {

    /**
     * This class does not change it, so every player view it tags gets "view0".
     */
    public static int playerTagIndex = 0;
    public PlayerView playerView;
    public ExoPlayer exoPlayer;
    public VideoModel mediaItem;
    /**
     * Kept so that a player built later starts playing only if the page was already shown.
     */
    public boolean visibleToUser = false;
    public ImageView imageView;

    public MediaPlayFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        Bundle b = getArguments();
        // The arguments must hold a parcelable VideoModel under this key; a fragment created
        // without them fails here.
        mediaItem = (VideoModel) b.getParcelable("media_item");
        // "video/mp4" contains "video" and takes the player layout, while "image/jpeg" takes the
        // image layout. initializePlayer repeats the same test, and it must agree, because
        // playerView is set only for videos.
        if(mediaItem.getMimeType().contains("video"))
        {
            view = inflater.inflate(R.layout.item_media_player, container, false);
            playerView = view.findViewById(R.id.video_view);
        }
        else {
            view = inflater.inflate(R.layout.image_item, container, false);
            imageView = view.findViewById(R.id.mBigImage);
            ProgressBar progressBar = view.findViewById(R.id.mProgressBar);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }
    @Override
    public void setMenuVisibility(boolean isVisibleToUser) {
        super.setMenuVisibility(isVisibleToUser);
        if (isVisibleToUser) {
            visibleToUser = true;
            if(exoPlayer != null) {
                exoPlayer.setPlayWhenReady(true);
            }

            Log.d("Viewpager", "fragment is visible ");
        } else {
            visibleToUser = false;
            if(exoPlayer != null) {
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A player released on pause is rebuilt on resume and seeks to 0, so the video starts
        // again from the beginning.
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For images exoPlayer stays null, so both onStart and onResume reach initializePlayer and
        // load the picture each time.
        if (exoPlayer == null && mediaItem != null) {
            initializePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (exoPlayer == null && mediaItem != null) {
            initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void initializePlayer() {
        if (mediaItem.getMimeType().contains("video")) {
            playerView.setTag("view" + playerTagIndex);
            Uri uri = Uri.parse(mediaItem.getStr_path());
            if (exoPlayer == null) {
                // The application context keeps the player from holding a reference to the
                // activity.
                Context applicationContext = getActivity().getApplicationContext();
                exoPlayer = new ExoPlayer.Builder(applicationContext).build();

                playerView.setPlayer(exoPlayer);

                // This local MediaItem shadows the field of the same name inside this block.
                MediaItem mediaItem = MediaItem.fromUri(uri);
                exoPlayer.addMediaItem(mediaItem);
                exoPlayer.prepare();
                if(visibleToUser) {
                    exoPlayer.setPlayWhenReady(true);
                }
                else {
                    exoPlayer.setPlayWhenReady(false);
                }

                // Position 0 of item 0, the only item added, so playback starts from the
                // beginning.
                exoPlayer.seekTo(0, 0L);

            }
        }
        else {
            Uri uri = Uri.parse(mediaItem.getStr_path());
            try {
                FragmentActivity activity = getActivity();
                // An unattached fragment throws here, and the catch below prints the error instead
                // of loading.
                Objects.requireNonNull(activity,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                Glide.with(activity).load(mediaItem.getStr_path()).dontAnimate().into(imageView);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    public final void releasePlayer() {
        // The check on the player also covers image pages, where playerView is never set.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
            // Detaching the view drops its link to the released player; with the field nulled, the
            // next start or resume builds a new one.
            playerView.setPlayer(null);
        }
    }


}
