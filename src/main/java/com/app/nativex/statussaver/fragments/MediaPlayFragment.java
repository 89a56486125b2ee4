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
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.PlayerView;

import h4.c1_2;
import h4.d2_2;
import h4.u_2;
import h4.v_2;
import h4.x0_2;
import h4.x_2;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import p9.q0_2;

/**
 * One pager page showing a status item: video through a player, otherwise an image loaded with
 * Glide.
 */
public class MediaPlayFragment extends Fragment {

    /**
     * Static and never incremented here, so every player view receives the same tag.
     */
    public static int playerTagIndex = 0;
    public PlayerView playerView;
    public d2_2 exoPlayer;
    public VideoModel mediaItem;
    public boolean visibleToUser = false;
    public ImageView imageView;

    public MediaPlayFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        Bundle b = u;
        // Arguments must hold a "media_item" parcelable; without it this throws.
        mediaItem = (VideoModel) b.getParcelable("media_item");
        // MIME type picks the layout; the player view exists only for video and the image view
        // only otherwise.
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
    public void l0(boolean isVisibleToUser) {
        if (this.Q != isVisibleToUser) {
            this.Q = isVisibleToUser;
        }
        if (isVisibleToUser) {
            visibleToUser = true;
            if(exoPlayer != null) {
                exoPlayer.h(true);
            }

            Log.d("Viewpager", "fragment is visible ");
        } else {
            visibleToUser = false;
            if(exoPlayer != null) {
                exoPlayer.h(false);
            }
        }
    }

    /**
     * Several lifecycle callbacks release the player; releasePlayer is a no-op once it is null.
     */
    @Override
    public void K() {
        super.K();
        releasePlayer();
    }


    @Override
    public void L() {
        super.L();

    }

    @Override
    public void M() {
        super.M();
        releasePlayer();
    }

    @Override
    public void P() {
        super.P();
        releasePlayer();
    }

    @Override
    public void Q() {
        super.Q();
        // Created lazily and only when absent, so repeated start and resume do not build a second
        // player.
        if (exoPlayer == null && mediaItem != null) {
            initializePlayer();
        }
    }

    @Override
    public void S() {
        super.S();
        if (exoPlayer == null && mediaItem != null) {
            initializePlayer();
        }
    }

    @Override
    public void T() {
        super.T();
        releasePlayer();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

    }

    @Override
    public void o0(boolean menuVisible) {
        super.o0(menuVisible);
    }

    public final void initializePlayer() {
        if (mediaItem.getMimeType().contains("video")) {
            playerView.setTag("view" + playerTagIndex);
            Uri uri = Uri.parse(mediaItem.getStr_path());
            if (exoPlayer == null) {

                a6.f_2 bandwidthMeter = new a6.f_2(f().getApplicationContext());

                h4.k_2 extractorsFactory = new h4.k_2();

                Context applicationContext = f().getApplicationContext();
                x_2 playerBuilder = new x_2(applicationContext);
                // Each check fails if the builder was already used; setting the flag after the
                // last check seals it against reuse.
                d6.a_2.d(!playerBuilder.s);
                playerBuilder.e = new u_2(bandwidthMeter);
                d6.a_2.d(!playerBuilder.s);
                playerBuilder.f = new v_2(extractorsFactory);
                d6.a_2.d(!playerBuilder.s);
                playerBuilder.s = true;
                exoPlayer = new d2_2(playerBuilder);

                playerView.setPlayer(exoPlayer);

                x0_2.d_2.a_2 clippingBuilder = new x0_2.d_2.a_2();
                x0_2.f_2.a_2 drmBuilder = new x0_2.f_2.a_2(null);
                List streamKeys = Collections.emptyList();
                p9.v_2<Object> subtitles = q0_2.s;
                x0_2.g_2.a_2 liveBuilder = new x0_2.g_2.a_2();
                // A DRM session setting without a scheme UUID is rejected.
                d6.a_2.d(drmBuilder.b == null || drmBuilder.a != null);
                x0_2.i_2 localConfiguration = uri != null
                        ? new x0_2.i_2(uri, null, drmBuilder.a != null ? new x0_2.f_2(drmBuilder, null) : null, null,
                        streamKeys, null, subtitles, null, null) : null;
                x0_2 mediaItem = new x0_2("", clippingBuilder.a(), localConfiguration, liveBuilder.a(), c1_2.V, null);
                // Integer.MAX_VALUE as the index appends the item at the end of the playlist.
                exoPlayer.c0(Integer.MAX_VALUE, Collections.singletonList(mediaItem));
                exoPlayer.c();
                // Whether playback starts depends on the page being visible when the player is
                // built.
                if(visibleToUser) {
                    exoPlayer.h(true);
                }
                else {
                    exoPlayer.h(false);
                }

                // Seeks to the start so each new player begins at position zero.
                exoPlayer.m(0, 0L);

            }
        }
        else {
            Uri uri = Uri.parse(mediaItem.getStr_path());
            try {
                FragmentActivity activity = f();
                Objects.requireNonNull(activity,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                ((RequestBuilder) Glide.c(activity).t.d(activity).j(mediaItem.getStr_path()).e()).w(imageView);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }

    public final void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.h0();
            exoPlayer = null;
            // The player is detached from the view after release so the view holds no released
            // instance.
            playerView.setPlayer(null);
        }
    }


}
