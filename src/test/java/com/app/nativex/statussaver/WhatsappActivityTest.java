/*
 * Robolectric tests of the main screen. Each test starts from cleared preferences. launch builds
 * and resumes the activity, frames advances the looper while drawing the window so drawer slides
 * complete, and back sends a back press through the dispatcher. The tests check that tabs pick
 * pages and that toolbar buttons reach that page's actions. They also cover the drawer items, back
 * ending a selection before opening the exit sheet, the sheet surviving recreation, and the banner
 * ad.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.AppPrefs;
import utils.Paths;

/** The main screen: tabs, drawer, toolbar routing, selection bar, exit sheet and ads. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappActivityTest {

    @Before
    public void clearPrefs() {
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().clear().commit();
    }

    static WhatsappActivity launch() {
        WhatsappActivity activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        Host.idle();
        return activity;
    }

    /** Draws frames for half a second, as the device does while the drawer slides. */
    static void frames(Activity activity) {
        // An off-screen 320x480 canvas to draw the window into.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        // 30 steps of 16 ms move the clock 480 ms, drawing once per step.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    static void back(WhatsappActivity activity) {
        // Going through the dispatcher runs the registered back callbacks, as a real back press
        // does.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Host.idle();
    }

    @Test
    public void tabsShowTheTappedPageAndTheToolbarActsOnIt() {
        WhatsappActivity activity = launch();
        ViewGroup strip = activity.findViewById(R.id.tabStrip);
        // The strip's child index is the pager position of each tab.
        assertEquals(Arrays.asList("Images", "Videos", "Saved", "Direct chat"), Host.texts(strip));

        List<String> calls = new ArrayList<>();
        // Swaps in recorders for the three pages' toolbar listeners, so each toolbar tap on a page
        // adds "<page> <method>" to calls.
        activity.imagesActionListener = (WhatsappActivity.ActionListener) recorder("images", calls);
        activity.videosActionListener = (WhatsappActivity.ActionListener) recorder("videos", calls);
        activity.savedActions = (WhatsappActivity.TabActions) recorder("saved", calls);
        // Tabs are visited as 2, 1, 0, 3, so the record runs saved, videos, images. The saved page
        // records three calls because selectionTitle adds none there. Videos and images record
        // four each, with selectionTitle mapped to onToggleAll. Tab 3 records nothing.
        for (int tab : new int[]{2, 1, 0, 3}) {
            strip.getChildAt(tab).performClick();
            Host.idle();
            assertEquals(tab, activity.viewPager.getCurrentItem());
            assertTrue(strip.getChildAt(tab).isSelected());
            for (int id : new int[]{R.id.iv_action_first, R.id.iv_action_second, R.id.iv_action_third, R.id.selectionTitle}) {
                activity.findViewById(id).performClick();
            }
        }
        assertEquals(Arrays.asList("saved onFirstAction", "saved onSecondAction", "saved onThirdAction",
                "videos onDownload", "videos onShare", "videos onDelete", "videos onToggleAll",
                "images onDownload", "images onShare", "images onDelete", "images onToggleAll"), calls);
    }

    /** A page's actions that only note which of them was called. */
    private static Object recorder(String page, List<String> calls) {
        // One proxy implements both listener interfaces, so it can be cast to either; every method
        // just records its name and returns null.
        return Proxy.newProxyInstance(WhatsappActivity.class.getClassLoader(),
                new Class<?>[]{WhatsappActivity.ActionListener.class, WhatsappActivity.TabActions.class},
                (proxy, method, args) -> {
                    calls.add(page + " " + method.getName());
                    return null;
                });
    }

    @Test
    public void drawerItems() throws Exception {
        // Two image statuses; WhatsApp is not installed yet.
        File statuses = Host.storage(2, 0);
        WhatsappActivity activity = launch();
        activity.findViewById(R.id.iv_menu).performClick();
        frames(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it; no exit sheet appears.
        back(activity);
        frames(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetFragment"));
        activity.findViewById(R.id.iv_menu).performClick();
        frames(activity);

        // Without WhatsApp installed the item shows a toast and starts nothing; once it is
        // installed, the same tap starts an activity from com.whatsapp.
        activity.findViewById(R.id.nav_open_whatsapp).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        Host.installWhatsapp();
        activity.findViewById(R.id.nav_open_whatsapp).performClick();
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());

        activity.findViewById(R.id.nav_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.app.nativex.statussaver", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.nav_manage_subscriptions).performClick();
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=premium_weekly&package=com.app.nativex.statussaver",
                manage.getDataString());

        ShadowLog.clear();
        // The rate item logs nothing under ReviewFlow and closes the drawer.
        activity.findViewById(R.id.nav_rate).performClick();
        frames(activity);
        assertTrue(ShadowLog.getLogsForTag("ReviewFlow").isEmpty());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));

        // Refresh reloads the page shown: a status that arrived since shows up.
        activity.findViewById(R.id.tv_allow).performClick();
        // Grants the status folder on page 0, which lists the two images.
        Host.pickFolder(activity, Host.STATUS_TREE);
        RecyclerView grid = activity.pagerAdapter.getItem(0).getView().findViewById(R.id.rv_fileList);
        assertEquals(2, grid.getAdapter().getItemCount());
        // A third image arrives after the grant; only the drawer's refresh makes the grid show it.
        Files.copy(new File(statuses, "image0.jpg").toPath(), new File(statuses, "image7.jpg").toPath());
        activity.findViewById(R.id.iv_menu).performClick();
        frames(activity);
        activity.findViewById(R.id.nav_refresh).performClick();
        Host.idle();
        frames(activity);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backEndsSelectionThenAsksBeforeExit() throws Exception {
        // One saved file, so the Saved page has an item to select.
        File folder = new File(Paths.saveDirectory);
        folder.mkdirs();
        File file = new File(folder, "saved1.jpg");
        Files.write(file.toPath(), new byte[]{1});
        WhatsappActivity activity = launch();
        activity.viewPager.setCurrentItem(2);
        Host.idle();
        RecyclerView savedList = activity.pagerAdapter.getItem(2).getView().findViewById(R.id.rv_saved);
        Host.touch(savedList, 0, true);
        assertEquals(View.VISIBLE, activity.selectionBar.getVisibility());
        assertEquals("1 selected", activity.selectionTitle.getText().toString());

        // The first back only ends the selection: the bar hides and the item's mask clears, and no
        // exit sheet is shown.
        back(activity);
        assertEquals(View.GONE, activity.selectionBar.getVisibility());
        assertEquals(View.GONE, savedList.getChildAt(0).findViewById(R.id.lay_mask).getVisibility());

        // The exit sheet shows the native ad the ads SDK delivered; cancel stays, exit finishes.
        for (int id : new int[]{R.id.tv_cancel, R.id.tv_okay}) {
            // Each pass opens the sheet again. After cancel the sheet is removed and the activity
            // stays; after okay the activity finishes.
            back(activity);
            DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitBottomSheetFragment");
            assertTrue(sheet.getDialog().isShowing());
            ViewGroup ad = sheet.getView().findViewById(R.id.fl_adplaceholder);
            assertTrue(ad.getChildAt(0) instanceof NativeAdView);
            // The sheet shows the same ad object the activity holds.
            assertEquals(activity.nativeAd, ((NativeAdView) ad.getChildAt(0)).nativeAd);
            assertTrue(Host.texts(ad).contains("Ad"));
            sheet.getView().findViewById(id).performClick();
            Host.idle();
            assertEquals(id == R.id.tv_okay, activity.isFinishing());
            assertEquals(id == R.id.tv_cancel, !sheet.isAdded());
        }
        file.delete();
    }

    @Test
    public void exitSheetSurvivesRotation() {
        // A controller is kept so the activity can be recreated, as on rotation.
        ActivityController<WhatsappActivity> controller = Robolectric.buildActivity(WhatsappActivity.class).setup();
        Host.idle();
        back(controller.get());
        // The fragment manager restores the sheet into the new activity under the same tag, still
        // showing; okay there finishes the new instance.
        controller.recreate();
        Host.idle();
        DialogFragment sheet = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ExitBottomSheetFragment");
        assertTrue(sheet.getDialog().isShowing());
        sheet.getView().findViewById(R.id.tv_okay).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void bannerShowsBelowThePages() {
        WhatsappActivity activity = launch();
        // Without a subscription, since preferences were cleared, the banner is visible and shows
        // one ad.
        assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
        assertEquals(Arrays.asList("Ad"), Host.texts(activity.adContainer));
    }
}
