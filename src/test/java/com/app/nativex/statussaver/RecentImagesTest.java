/*
 * Robolectric tests for WhatsappActivity's recent status pages, run over the storage, documents
 * provider and WhatsApp install that Host provides. Before each test, preferences are cleared,
 * three images and one video are created, the saved folder is emptied and the activity is built.
 * Each test grants a folder by clicking tv_allow and answering the picker through Host.pickFolder.
 * It then drives the grid with Host.touch and the toolbar actions iv_action_first, second and
 * third, which save, share and delete going by the toasts. Results are checked through files on
 * disk, row texts, toasts and dialogs.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.externalstorage.ExternalStorageProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import utils.AppPrefs;
import utils.Paths;

/** The recent images page: picking the status folder, listing, selecting, saving, sharing, deleting. */
@RunWith(RobolectricTestRunner.class)
public class RecentImagesTest {
    private WhatsappActivity activity;
    private File statuses;

    @Before
    public void start() throws Exception {
        // Every preference is cleared, so values one test writes, such as currentstatussource in
        // folderRules, do not reach the next test.
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
        statuses = Host.storage(3, 1);
        Host.installWhatsapp();
        // listFiles returns null while the saved folder does not exist, hence the empty-array
        // fallback.
        File[] saved = new File(Paths.saveDirectory).listFiles();
        for (File file : saved != null ? saved : new File[0]) {
            file.delete();
        }
        activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        Host.idle();
    }

    /** The page's view (0 Images, 1 Videos). */
    static View page(WhatsappActivity activity, int index) {
        // The page is taken from the adapter's fragment, so it is null until that fragment's view
        // has been created.
        return activity.pagerAdapter.getItem(index).getView();
    }

    /** The page's grid, laid out so its rows can be touched. */
    static RecyclerView grid(WhatsappActivity activity, int index) {
        RecyclerView grid = page(activity, index).findViewById(R.id.rv_fileList);
        // Rows are created only once the grid has been laid out; Host.touch and getChildAt depend
        // on this.
        Host.layout(grid);
        return grid;
    }

    /** The tree URI of a folder of the primary volume. */
    static Uri tree(String path) {
        // For "Android/media/x" this yields a tree URI on the primary volume with the document id
        // "primary:Android/media/x".
        return DocumentsContract.buildTreeDocumentUri(ExternalStorageProvider.AUTHORITY, "primary:" + path);
    }

    @Test
    public void recentImagesPage() {
        page(activity, 0).findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(activity, Host.STATUS_TREE);
        RecyclerView grid = grid(activity, 0);
        // The Images page counts the three jpg files; the mp4 goes to page 1.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(1, grid(activity, 1).getAdapter().getItemCount());

        // A long press starts selection with one row. Plain taps then toggle rows, so tapping row
        // 2 twice leaves the count at 2.
        Host.touch(grid, 0, true);
        assertEquals("1 selected", activity.selectionTitle.getText().toString());
        Host.touch(grid, 1, false);
        assertEquals("2 selected", activity.selectionTitle.getText().toString());
        Host.touch(grid, 2, false);
        Host.touch(grid, 2, false);
        assertEquals("2 selected", activity.selectionTitle.getText().toString());

        // Clearing the started activities makes the next one the share chooser, whose EXTRA_INTENT
        // holds the send intent.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.iv_action_second).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE + " image/*", send.getAction() + " " + send.getType());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Image i was modified at 1_700_000_000_000 + i*1000 ms, so the newest comes first. Rows 0
        // and 1 are image2 and image1, in the order they were selected.
        assertTrue(uris.get(0).toString().endsWith("image2.jpg") && uris.get(1).toString().endsWith("image1.jpg"));

        // The first action saves synchronously: the files exist before idle runs. Only the
        // selected image2 and image1 are copied.
        activity.findViewById(R.id.iv_action_first).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(Paths.saveDirectory, "image2.jpg").exists());
        assertTrue(new File(Paths.saveDirectory, "image1.jpg").exists());
        assertFalse(new File(Paths.saveDirectory, "image0.jpg").exists());
        Host.idle();
        // After idling, the first two rows show Saved and image0 still shows Save.
        assertEquals(Arrays.asList("Saved", "Saved", "Save"), Host.texts(grid(activity, 0)));

        // Row 0 is image2, which the delete action then removes from the status folder, leaving
        // two rows.
        Host.touch(grid(activity, 0), 0, false);
        activity.findViewById(R.id.iv_action_third).performClick();
        assertFalse(new File(statuses, "image2.jpg").exists());
        assertEquals(2, grid(activity, 0).getChildCount());

        // Row 1 is now image0, and its own save button copies it without any selection.
        grid(activity, 0).getChildAt(1).findViewById(R.id.ll_download).performClick();
        assertTrue(new File(Paths.saveDirectory, "image0.jpg").exists());
    }

    @Test
    public void failedSaveKeepsTheSaveButton() throws Exception {
        page(activity, 0).findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(activity, Host.STATUS_TREE);
        // A file stands where the saved folder should be, so nothing can be written there.
        File folder = new File(Paths.saveDirectory);
        // The folder was emptied before the test, so it can be deleted and replaced by a one-byte
        // file at its path.
        folder.delete();
        Files.write(folder.toPath(), new byte[]{1});
        try {
            grid(activity, 0).getChildAt(0).findViewById(R.id.ll_download).performClick();
            Host.idle();
            // The failed save leaves every row at Save and opens no dialog.
            assertEquals(Arrays.asList("Save", "Save", "Save"), Host.texts(grid(activity, 0)));
            assertEquals(null, ShadowDialog.getLatestDialog());
        } finally {
            // Removing the file lets later tests create the saved folder again.
            folder.delete();
        }
    }

    @Test
    public void refusedDeleteKeepsTheStatus() {
        page(activity, 0).findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(activity, Host.STATUS_TREE);
        // The device refuses to delete the status.
        ExternalStorageProvider refusing = new ExternalStorageProvider(new File(activity.getCacheDir(), "storage")) {
            @Override
            public Bundle call(String method, String arg, Bundle extras) {
                throw new SecurityException("delete refused");
            }
        };
        refusing.attach(activity);
        ShadowContentResolver.registerProviderInternal(ExternalStorageProvider.AUTHORITY, refusing);
        Host.touch(grid(activity, 0), 0, true);
        activity.findViewById(R.id.iv_action_third).performClick();
        assertEquals("Cannot delete status images. Try again later", ShadowToast.getTextOfLatestToast());
        // The refused delete shows a toast and keeps all three rows.
        assertEquals(3, grid(activity, 0).getAdapter().getItemCount());
    }

    @Test
    public void folderRules() throws Exception {
        View allow = page(activity, 0).findViewById(R.id.tv_allow);
        allow.performClick();
        // The Media folder is the parent of .Statuses, not .Statuses itself, so the pick is
        // rejected with a dialog and allow stays shown.
        Host.pickFolder(activity, tree("Android/media/com.whatsapp/WhatsApp/Media"));
        Dialog invalid = ShadowDialog.getLatestDialog();
        assertTrue(invalid.isShowing());
        assertTrue(allow.isShown());
        // Try again closes the dialog and opens the tree picker again.
        invalid.findViewById(R.id.btn_try_again).performClick();
        assertFalse(invalid.isShowing());
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Source 1 makes the picker start at a w4b location, and picking the plain WhatsApp folder
        // there is rejected.
        AppPrefs.getInstance(activity).preferences.edit().putInt("currentstatussource", 1).commit();
        allow.performClick();
        Intent picker = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertTrue(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().contains("w4b"));
        Host.pickFolder(activity, Host.STATUS_TREE);
        assertTrue(allow.isShown());

        // A business status folder holding one copied png is accepted: allow hides and the grid
        // lists one image.
        String business = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
        File folder = new File(statuses.getPath().replace(Host.STATUS_DIR, business));
        folder.mkdirs();
        Files.copy(new File(statuses, "image0.jpg").toPath(), new File(folder, "b.png").toPath());
        allow.performClick();
        Host.pickFolder(activity, tree(business));
        assertFalse(allow.isShown());
        assertEquals(1, grid(activity, 0).getAdapter().getItemCount());

        // Once WhatsApp is uninstalled, allow opens no picker and shows a toast instead.
        shadowOf(activity.getPackageManager()).deletePackage("com.whatsapp");
        allow.performClick();
        assertEquals(null, shadowOf(activity).peekNextStartedActivityForResult());
        assertEquals("Please Install WhatsApp For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshAndNothingSelected() throws Exception {
        page(activity, 0).findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(activity, Host.STATUS_TREE);
        Files.copy(new File(statuses, "image0.jpg").toPath(), new File(statuses, "new.png").toPath());
        // Host.pull runs the refresh listener; afterwards the spinner is off and the added new.png
        // makes four rows.
        assertFalse(Host.pull(page(activity, 0).findViewById(R.id.swiperefresh)).isRefreshing());
        assertEquals(4, grid(activity, 0).getAdapter().getItemCount());

        // With nothing selected, each action only shows a toast.
        activity.findViewById(R.id.iv_action_third).performClick();
        assertEquals("Select images to delete", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_action_second).performClick();
        assertEquals("Select images to share", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_action_first).performClick();
        Host.idle();
        assertEquals("Select images to download", ShadowToast.getTextOfLatestToast());
        // The folder still holds the three images, new.png and the video, which is the one file
        // subtracted, so nothing was deleted.
        assertEquals(4, statuses.list().length - 1);
    }
}
