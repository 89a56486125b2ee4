/*
 * Robolectric tests of page 2 of the main screen's pager, which lists the files in the save folder
 * newest first. Before each test, reset clears the preferences and deletes the save folder. file
 * writes small files whose modification times are pushed into the future by the given offset,
 * which fixes the list order. savedPage launches the activity and swipes to the page. The tests
 * cover the selection bar, sharing and deleting the selection, reloading, closing a selection,
 * duration labels, and filtering out hidden files and folders.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.nativex.statussaver.fragments.MediaSliderSavedFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import utils.AppPrefs;
import utils.Paths;

/** The Saved page of the main screen: listing, sharing, deleting and reloading the saved files. */
@RunWith(RobolectricTestRunner.class)
public class SavedPageTest {
    /**
     * The save folder that every helper and test here reads and writes.
     */
    static final File saved = new File(Paths.saveDirectory);

    @Before
    public void clean() {
        reset();
    }

    /** Clears the preferences and removes the saved folder, as on a fresh install. */
    static void reset() {
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
        File[] files = saved.listFiles();
        // listFiles returns null when the folder is missing. Files go first because File.delete
        // does not remove a non-empty directory. The empty "folder" subdirectory made by
        // listFollowsTheFolder deletes here like a file.
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
        // Without the folder, listFollowsTheFolder starts on the no-result view.
        saved.delete();
    }

    @Test
    public void savedFilesAreListedSharedDeletedAndReloaded() throws Exception {
        // Offsets of 1000 and 2000 ms make new.mp4 the newer file. With newest-first order it sits
        // at position 0, which the share assertion below confirms.
        file("old.jpg", 1_000);
        file("new.mp4", 2_000);
        WhatsappActivity activity = savedPage();
        RecyclerView list = activity.findViewById(R.id.rv_saved);
        assertEquals(2, list.getAdapter().getItemCount());

        // Selecting an item shows the selection bar; the share then carries only the selected
        // new.mp4.
        Host.touch(list, 0, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selectionBar).getVisibility());
        activity.findViewById(R.id.iv_action_second).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, streams.size());
        assertTrue(streams.get(0).toString().endsWith("new.mp4"));

        // The third action deletes the selected file from disk and the list, and shows a success
        // message in the window.
        activity.findViewById(R.id.iv_action_third).performClick();
        Host.idle();
        assertFalse(new File(saved, "new.mp4").exists());
        assertTrue(new File(saved, "old.jpg").exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Host.texts(activity.getWindow().getDecorView()).contains("Successfully deleted"));

        file("third.jpg", 3_000);
        // On this page the first toolbar action reloads the folder, so third.jpg appears beside
        // old.jpg: two items.
        activity.findViewById(R.id.iv_action_first).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void listFollowsTheFolder() throws Exception {
        WhatsappActivity activity = savedPage();
        RecyclerView list = activity.findViewById(R.id.rv_saved);
        // The no-result view sits beside the list's parent, the swipe-refresh layout, so it is
        // found from the list's grandparent.
        View noResult = ((View) list.getParent().getParent()).findViewById(R.id.tv_NoResult);
        assertEquals(View.VISIBLE, noResult.getVisibility());

        // Tapping the ll_notifications_saved view hides it and leaves the list shown.
        activity.findViewById(R.id.ll_notifications_saved).performClick();
        Host.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_notifications_saved).getVisibility());
        assertTrue(list.isShown());

        // Fills the status folder with one item on the images page and downloads it from there.
        // Coming back to page 2 shows it, so returning to the page reloads the list.
        Host.storage(1, 0);
        Host.installWhatsapp();
        activity.viewPager.setCurrentItem(0);
        activity.findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(activity, Host.STATUS_TREE);
        RecyclerView recent = activity.findViewById(R.id.rv_fileList);
        recent.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_download).performClick();
        Host.idle();
        activity.viewPager.setCurrentItem(2);
        Host.idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, noResult.getVisibility());

        // A 125000 ms duration is 125 s, which is 2 minutes 5 seconds and is shown as "02:05". The
        // metadata is keyed by absolute path, as the app reads it.
        File clip = file("clip.mp4", 9_000);
        ShadowMediaMetadataRetriever.addMetadata(clip.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");
        // Neither .nomedia nor the subfolder is listed, so the count is 2: clip.mp4 (newest) and
        // the downloaded image.
        file(".nomedia", 9_500);
        new File(saved, "folder").mkdirs();
        assertFalse(Host.pull((SwipeRefreshLayout) list.getParent()).isRefreshing());
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Arrays.asList("02:05"), Host.texts(first));
        // Position 1 is the downloaded image, so its video overlay is hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_video).getVisibility());
    }

    @Test
    public void closingTheSelectionUnselectsFiles() throws Exception {
        file("kept.jpg", 1_000);
        file("newest.jpg", 2_000);
        WhatsappActivity activity = savedPage();
        RecyclerView list = activity.findViewById(R.id.rv_saved);
        Host.touch(list, 0, true);
        assertEquals("1 selected", ((TextView) activity.findViewById(R.id.selectionTitle)).getText().toString());
        // Touching with the flag true selects the item; it does not open the media slider
        // fragment.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MediaSliderSavedFragment));

        // Closing the selection hides the bar and clears the selection mask on the item.
        activity.findViewById(R.id.iv_close_selection).performClick();
        Host.idle();
        assertEquals(View.GONE, activity.findViewById(R.id.selectionBar).getVisibility());
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lay_mask).getVisibility());

        // Selecting position 1 (kept.jpg, the older file) and deleting removes only it. The item
        // selected before the close is no longer selected.
        Host.touch(list, 1, true);
        activity.findViewById(R.id.iv_action_third).performClick();
        assertTrue(new File(saved, "newest.jpg").exists());
        assertFalse(new File(saved, "kept.jpg").exists());
    }

    /** Launches the main screen and swipes to the Saved page. */
    static WhatsappActivity savedPage() {
        // setup drives the activity through create, start and resume.
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        activity.viewPager.setCurrentItem(2);
        Host.idle();
        return activity;
    }

    /** Puts a file in the saved folder, newer by the given milliseconds. */
    static File file(String name, long age) throws IOException {
        // reset deletes the folder, so it is created again before each write.
        saved.mkdirs();
        File file = new File(saved, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        // A future timestamp, later by age ms, so a larger age sorts nearer the top of the list.
        file.setLastModified(System.currentTimeMillis() + age);
        return file;
    }
}
