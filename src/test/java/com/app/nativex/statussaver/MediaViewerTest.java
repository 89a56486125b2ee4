/*
 * Robolectric tests for the media viewer: the bottom sheets opened from recent or saved rows, and
 * MediaSliderActivity built from a media_list extra. Files come from Host and from SavedPageTest
 * helpers. sheet finds the showing sheet of a type, and shownPage finds the single resumed
 * MediaPlayFragment of a pager. A page counts as an image when mBigImage is shown, and as a
 * playing video when its PlayerView holds a player with playWhenReady set. A null player after a
 * page change, a stop or a close shows that the player was released.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nativex.statussaver.fragments.MediaPlayFragment;
import com.app.nativex.statussaver.fragments.MediaSliderBottomsheetFragment;
import com.app.nativex.statussaver.fragments.MediaSliderSavedFragment;
import com.app.nativex.statussaver.models.VideoModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The media viewer: the sheets opened from a recent or saved row, and MediaSliderActivity. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewerTest {
    @Before
    public void clean() {
        // SavedPageTest.reset runs before every test, so each test starts only from the files it
        // sets up itself.
        SavedPageTest.reset();
    }

    @Test
    public void recentRowOpensSheetAtTheTappedImage() throws Exception {
        Host.storage(3, 0);
        Host.installWhatsapp();
        // Only image1.jpg is put among the saved files, which the sheet's alreadyDownloaded flag
        // then reflects for the tapped row.
        SavedPageTest.file("image1.jpg", 0);
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        activity.findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(activity, Host.STATUS_TREE);
        // Row 1 is tapped, so the sheet's pager must open at item 1 on image1.
        tap(activity.findViewById(R.id.rv_fileList), 1);

        MediaSliderBottomsheetFragment sheet = sheet(activity, MediaSliderBottomsheetFragment.class);
        assertEquals(1, sheet.viewPager.getCurrentItem());
        // The tapped row was saved already, though the row bound after it was not.
        assertTrue(sheet.alreadyDownloaded);
        MediaPlayFragment page = shownPage(sheet.getChildFragmentManager());
        assertTrue(page.mediaItem.getStr_path().endsWith("image1.jpg"));
        assertTrue(page.getView().findViewById(R.id.mBigImage).isShown());
    }

    @Test
    public void savedRowOpensSheetWithPlayerThenImage() throws Exception {
        // clip.mp4 (time 2000) is listed at row 0 and photo.jpg (1000) at row 1, as the taps and
        // page checks below expect.
        SavedPageTest.file("photo.jpg", 1_000);
        SavedPageTest.file("clip.mp4", 2_000);
        WhatsappActivity activity = SavedPageTest.savedPage();
        tap(activity.findViewById(R.id.rv_saved), 0);

        MediaSliderSavedFragment sheet = sheet(activity, MediaSliderSavedFragment.class);
        PlayerView player = shownPage(sheet.getChildFragmentManager()).getView().findViewById(R.id.video_view);
        assertTrue(player.isShown());
        assertNotNull(player.getPlayer());

        sheet.viewPager.setCurrentItem(1);
        Host.idle();
        assertTrue(shownPage(sheet.getChildFragmentManager()).getView().findViewById(R.id.mBigImage).isShown());
    }

    @Test
    public void activityShowsTheMediaListExtra() {
        ArrayList<VideoModel> media = new ArrayList<>();
        media.add(model("image", "file:///a.jpg"));
        media.add(model("video", "file:///b.mp4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaSliderActivity.class)
                .putParcelableArrayListExtra("media_list", media).putExtra("mediaPosition", 1);
        MediaSliderActivity activity = Robolectric.buildActivity(MediaSliderActivity.class, intent).setup().get();
        Host.idle();

        PlayerView player = shownPage(activity.getSupportFragmentManager()).getView().findViewById(R.id.video_view);
        assertNotNull(player.getPlayer());
        activity.viewPager.setCurrentItem(0);
        Host.idle();
        assertTrue(shownPage(activity.getSupportFragmentManager()).getView().findViewById(R.id.mBigImage).isShown());
    }

    @Test
    public void onlyTheShownVideoPlays() {
        ArrayList<VideoModel> media = new ArrayList<>();
        media.add(model("video", "file:///a.mp4"));
        media.add(model("video", "file:///b.mp4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaSliderActivity.class)
                .putParcelableArrayListExtra("media_list", media);
        ActivityController<MediaSliderActivity> controller = Robolectric.buildActivity(MediaSliderActivity.class, intent).setup();
        FragmentManager pages = controller.get().getSupportFragmentManager();
        Host.idle();
        PlayerView first = shownPage(pages).getView().findViewById(R.id.video_view);
        // The neighbouring page has a view but is not resumed, so it is the one filtered out of
        // shownPage.
        PlayerView second = pages.getFragments().stream().filter(page -> !page.isResumed()).findFirst().get()
                .getView().findViewById(R.id.video_view);
        assertTrue(first.getPlayer().getPlayWhenReady());
        // The neighbour may not have a player yet; if it does, that player must not be set to
        // play.
        assertTrue(second.getPlayer() == null || !second.getPlayer().getPlayWhenReady());

        controller.get().viewPager.setCurrentItem(1);
        Host.idle();
        // Moving to page 1 releases the first page's player and starts the second one.
        assertNull(first.getPlayer());
        assertTrue(second.getPlayer().getPlayWhenReady());

        controller.pause().stop();
        // Pausing and stopping the activity releases the player of the page still shown.
        assertNull(second.getPlayer());
    }

    @Test
    public void savedSheetSurvivesRotationAndStopsOnClose() throws Exception {
        SavedPageTest.file("photo.jpg", 1_000);
        SavedPageTest.file("clip.mp4", 2_000);
        ActivityController<WhatsappActivity> controller = Robolectric.buildActivity(WhatsappActivity.class).setup();
        // Pager index 2 is the saved page, and its row 1 is photo.jpg.
        controller.get().viewPager.setCurrentItem(2);
        Host.idle();
        tap(controller.get().findViewById(R.id.rv_saved), 1);

        // Recreating the activity restores the sheet, which must still show the tapped photo.
        controller.recreate();
        Host.idle();
        MediaSliderSavedFragment sheet = sheet(controller.get(), MediaSliderSavedFragment.class);
        assertTrue(shownPage(sheet.getChildFragmentManager()).mediaItem.getStr_path().endsWith("photo.jpg"));
        sheet.viewPager.setCurrentItem(0);
        Host.idle();
        PlayerView player = shownPage(sheet.getChildFragmentManager()).getView().findViewById(R.id.video_view);
        assertNotNull(player.getPlayer());

        // Closing the sheet with back releases the player of the video page shown before it
        // closed.
        sheet.getDialog().onBackPressed();
        Host.idle();
        assertNull(player.getPlayer());
    }

    /** Taps the row at a position of a list. */
    static void tap(RecyclerView list, int position) {
        // The view holder must exist at that position, so the list needs to be bound already. idle
        // then lets the sheet's loading finish.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Host.idle();
    }

    /** The shown sheet of a type. */
    static <T extends BottomSheetDialogFragment> T sheet(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a sheet whose dialog is showing counts, so a hidden sheet of the same type is
            // skipped.
            if (type.isInstance(fragment) && ((BottomSheetDialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The one page of a pager that is shown (resumed). */
    static MediaPlayFragment shownPage(FragmentManager pages) {
        List<Fragment> shown = pages.getFragments().stream()
                .filter(page -> page instanceof MediaPlayFragment && page.isResumed()).collect(Collectors.toList());
        // More than one resumed page, or none, fails the test here.
        assertEquals(1, shown.size());
        return (MediaPlayFragment) shown.get(0);
    }

    private static VideoModel model(String mimeType, String path) {
        VideoModel model = new VideoModel();
        model.setMimeType(mimeType);
        model.setStr_path(path);
        return model;
    }
}
