/*
 * Builds a pager of MediaPlayFragment pages from a parcelable VideoModel list in the intent and
 * opens it at the requested index. The static createPagerAdapter is shared with
 * MediaSliderBottomsheetFragment, which passes its child fragment manager instead of the
 * activity's.
 */
package com.app.nativex.statussaver;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.nativex.statussaver.fragments.MediaPlayFragment;
import com.app.nativex.statussaver.models.VideoModel;

import java.util.ArrayList;

import app.status.ui.MediaPagerAdapter;

/**
 * Pages through the "media_list" extra from the "mediaPosition" extra, one player page per item.
 */
public class MediaSliderActivity extends AppCompatActivity {

    public ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_media_slider);
        ArrayList<VideoModel> mediaList = getIntent().getParcelableArrayListExtra("media_list");
        viewPager = findViewById(R.id.vp_media);
        // A missing extra gives an empty pager rather than a null list in the loop of
        // createPagerAdapter.
        viewPager.setAdapter(createPagerAdapter(getSupportFragmentManager(), mediaList == null ? new ArrayList<>() : mediaList));
        // ViewPager clamps an index past the end to the last page, and with no pages it ignores
        // the call.
        viewPager.setCurrentItem(getIntent().getIntExtra("mediaPosition", 0));
    }

    /**
     * One MediaPlayFragment per item; only the page shown is resumed, so only its video plays.
     */
    public static MediaPagerAdapter createPagerAdapter(FragmentManager fragmentManager, ArrayList<? extends VideoModel> mediaList) {
        MediaPagerAdapter adapter = new MediaPagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (VideoModel item : mediaList) {
            Bundle args = new Bundle();
            // The item travels in the fragment arguments, which FragmentStatePagerAdapter keeps
            // when it destroys and recreates a page.
            args.putParcelable("media_item", item);
            MediaPlayFragment page = new MediaPlayFragment();
            page.setArguments(args);
            adapter.fragments.add(page);
        }
        return adapter;
    }
}
