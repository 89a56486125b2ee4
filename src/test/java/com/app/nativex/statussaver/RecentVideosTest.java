/*
 * Robolectric tests of page 1 of the main screen's pager, which lists the video statuses found in
 * a folder the user grants. Each test starts with cleared preferences, a fresh status folder from
 * Host.storage(1, 3), WhatsApp installed and an empty save folder, then launches the main screen
 * on page 1. The tests grant the folder with Host.pickFolder and drive the grid with Host.touch
 * and the three toolbar buttons. They check adapter counts, duration labels, the share intent and
 * the files left in the save and status folders. The grid and page lookups are the static helpers
 * of RecentImagesTest.
 */
package com.app.nativex.statussaver;

import static com.app.nativex.statussaver.RecentImagesTest.grid;
import static com.app.nativex.statussaver.RecentImagesTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import utils.AppPrefs;
import utils.Paths;

/** The recent videos page: picking the status folder, listing with durations, selecting, saving, sharing, deleting. */
@RunWith(RobolectricTestRunner.class)
public class RecentVideosTest {
    private WhatsappActivity activity;
    /**
     * The status folder that Host.storage created; the delete and refresh tests count its entries
     * directly.
     */
    private File statuses;

    @Before
    public void start() throws Exception {
        // Clears any folder grant or status source, such as the currentstatussource key that
        // folderRules writes, left by an earlier test.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
        statuses = Host.storage(1, 3);
        Host.installWhatsapp();
        // listFiles returns null when the save directory does not exist yet; the empty array keeps
        // the loop from failing. The later counts of 2 and then 3 saved files rely on the folder
        // starting empty.
        File[] saved = new File(Paths.saveDirectory).listFiles();
        for (File file : saved != null ? saved : new File[0]) {
            file.delete();
        }
        activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Page 1 is the videos page; Host.idle lets the pager and its fragment settle before the
        // tests look up its views.
        activity.viewPager.setCurrentItem(1);
        Host.idle();
    }

    @Test
    public void recentVideosPage() {
        // Tapping the allow prompt starts the folder picker, and Host.pickFolder answers it with
        // the status tree.
        page(activity, 1).findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(activity, Host.STATUS_TREE);
        RecyclerView grid = grid(activity, 1);
        // One grant fills both pages: three videos here and one item on page 0, the images page.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(1, grid(activity, 0).getAdapter().getItemCount());
        // Each video cell shows its duration as mm:ss. containsAll checks the labels without
        // fixing their order.
        assertTrue(Host.texts(grid).containsAll(Arrays.asList("00:15", "00:16", "00:17")));

        // After item 0 is touched with the flag true the title counts one; touching item 1 with
        // false adds it, giving two.
        Host.touch(grid, 0, true);
        assertEquals("1 selected", activity.selectionTitle.getText().toString());
        Host.touch(grid, 1, false);
        assertEquals("2 selected", activity.selectionTitle.getText().toString());

        // Drops the activities started earlier, such as the folder picker, so the next started
        // activity is the share chooser.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.iv_action_second).performClick();
        // The second action starts a chooser that carries the real send intent in EXTRA_INTENT,
        // with both selected video URIs as streams.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE + " video/*", send.getAction() + " " + send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());

        // The first action copies the two selected videos into the save folder while a dialog
        // shows; the files are already there before idling.
        activity.findViewById(R.id.iv_action_first).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, new File(Paths.saveDirectory).list().length);
        Host.idle();

        // Selects one video on the refreshed grid and deletes it with the third action.
        Host.touch(grid(activity, 1), 0, false);
        activity.findViewById(R.id.iv_action_third).performClick();
        // The folder starts with four entries: the image and three videos. After one video is
        // deleted, three entries remain, and 3 - 1 leaves the 2 videos.
        assertEquals(2, statuses.list().length - 1);
        assertEquals(2, grid(activity, 1).getChildCount());

        // The download button inside a single cell saves that video alone, bringing the save
        // folder to three files.
        grid(activity, 1).getChildAt(1).findViewById(R.id.ll_download).performClick();
        assertEquals(3, new File(Paths.saveDirectory).list().length);
    }

    @Test
    public void folderRules() {
        View allow = page(activity, 1).findViewById(R.id.tv_allow);
        allow.performClick();
        // A folder other than the status tree is refused with a dialog; its close button dismisses
        // it and leaves the allow prompt shown.
        Host.pickFolder(activity, RecentImagesTest.tree("Android/media/com.whatsapp/WhatsApp/Media"));
        Dialog invalid = ShadowDialog.getLatestDialog();
        invalid.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(invalid.isShowing());
        assertTrue(allow.isShown());

        allow.performClick();
        Host.pickFolder(activity, RecentImagesTest.tree("Android/media"));
        invalid = ShadowDialog.getLatestDialog();
        // The try-again button of the refusal dialog also dismisses it.
        invalid.findViewById(R.id.btn_try_again).performClick();
        assertFalse(invalid.isShowing());
        // With the source preference set to 1, granting the status tree still leaves the allow
        // prompt shown on both pages.
        AppPrefs.getInstance(activity).preferences.edit().putInt("currentstatussource", 1).commit();
        Host.pickFolder(activity, Host.STATUS_TREE);
        assertTrue(allow.isShown());
        assertTrue(page(activity, 0).findViewById(R.id.tv_allow).isShown());
    }

    @Test
    public void refreshAndNothingSelected() throws Exception {
        page(activity, 1).findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(activity, Host.STATUS_TREE);
        // Copies an existing video under a .gif name so that the folder gains a new entry for the
        // refresh to find.
        Files.copy(new File(statuses, "video0.mp4").toPath(), new File(statuses, "new.gif").toPath());
        // The newest video can't be read; it and the others are listed all the same.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(Host.STATUS_TREE + "/document/primary%3A"
                + Uri.encode(Host.STATUS_DIR + "/new.gif")), new IllegalArgumentException("setDataSource failed"));
        // Pulling the swipe-refresh layout reloads the list; refreshing must be off again even
        // though the new file's metadata read throws.
        assertFalse(Host.pull(page(activity, 1).findViewById(R.id.swiperefresh)).isRefreshing());
        // Four items: the three videos plus the unreadable new one.
        assertEquals(4, grid(activity, 1).getAdapter().getItemCount());

        // With nothing selected, each action shows a toast naming what to select and does nothing
        // else.
        activity.findViewById(R.id.iv_action_third).performClick();
        assertEquals("Select videos to delete", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_action_second).performClick();
        assertEquals("Select videos to share", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_action_first).performClick();
        // The download toast is checked only after the pending main-thread work has run.
        Host.idle();
        assertEquals("Select videos to download", ShadowToast.getTextOfLatestToast());
        // Still five entries (four plus new.gif), so the delete with no selection removed nothing.
        assertEquals(5, statuses.list().length);
    }
}
