package com.app.nativex.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.storage.StorageManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.android.externalstorage.ExternalStorageProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the device for the start and the tests: the external storage with a WhatsApp status
 * folder, the documents provider that serves it, WhatsApp installed, the system folder picker.
 */
public final class Host {
    /**
     * Relative to the storage root; STATUS_TREE is the same folder as a tree URI on the primary
     * volume.
     */
    public static final String STATUS_DIR = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    /**
     * The document id "primary:" plus STATUS_DIR, with ':' encoded as %3A and each '/' as %2F.
     */
    public static final Uri STATUS_TREE = Uri.parse("content://" + ExternalStorageProvider.AUTHORITY
            + "/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");

    private Host() {
    }

    /** The primary storage volume with a WhatsApp status folder of sample images and videos, served by the provider. */
    public static File storage(int images, int videos) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File root = new File(app.getCacheDir(), "storage");
        File statuses = new File(root, STATUS_DIR);
        statuses.mkdirs();
        for (int i = 0; i < images; i++) {
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            // Hue steps 90 degrees per image, so images 0 to 3 get hues 0, 90, 180 and 270 and
            // differ in colour.
            bitmap.eraseColor(Color.HSVToColor(new float[]{i * 90f, 0.8f, 0.9f}));
            try (FileOutputStream out = new FileOutputStream(new File(statuses, "image" + i + ".jpg"))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // One second apart with image i the newest, so image2 of three sorts first when listed
            // newest first.
            new File(statuses, "image" + i + ".jpg").setLastModified(1_700_000_000_000L + i * 1000L);
        }
        for (int i = 0; i < videos; i++) {
            File video = new File(statuses, "video" + i + ".mp4");
            try (FileOutputStream out = new FileOutputStream(video)) {
                // Only the eight bytes of an MP4 "ftyp" box header, a 4-byte size of 24 then the
                // type; no playable media follows.
                out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
            }
            // Keyed by the document URI the provider serves this file at, so the retriever finds
            // it only for that exact form.
            String uri = STATUS_TREE + "/document/primary%3A" + Uri.encode(STATUS_DIR + "/" + video.getName());
            // Video i gets 15000 + i * 1000: video0 15000, video1 16000.
            ShadowMediaMetadataRetriever.addMetadata(uri, 9, String.valueOf(15_000 + i * 1000));
        }
        StorageManager storage = app.getSystemService(StorageManager.class);
        // One primary, emulated, mounted volume rooted at root, so paths under STATUS_DIR resolve
        // inside the cache.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", root, "Internal storage",
                android.os.Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        // Rooted at the same folder as the volume; registering it replaces any provider an earlier
        // call put under the authority.
        ExternalStorageProvider provider = new ExternalStorageProvider(root);
        provider.attach(app);
        ShadowContentResolver.registerProviderInternal(ExternalStorageProvider.AUTHORITY, provider);
        return statuses;
    }

    /** Installs WhatsApp with a launcher activity. */
    public static void installWhatsapp() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher filter lets the app find WhatsApp as installed and launchable;
        // deletePackage undoes this.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Answers the folder picker the activity opened last, as a user picking the given tree. */
    public static void pickFolder(Activity activity, Uri tree) {
        // Consumes the most recent for-result start, so a second call needs a new picker request.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(tree));
        idle();
    }

    /** Lets the app's background loaders finish and runs what they posted to the main thread. */
    public static void idle() {
        // Always at least 20 rounds, then more while app code still runs off the main thread,
        // capped at 500 rounds.
        for (int i = 0; i < 500 && (i < 20 || loading()); i++) {
            // Advances the main looper's fake clock by 100 ms and runs what is due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep lets the background threads, which run on real time, make
                // progress.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // On interrupt, returns at once without the final idle.
                return;
            }
        }
        // Runs whatever the last background work posted after the final round.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a thread other than the main one is running the app's code. */
    private static boolean loading() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // The main thread is skipped; only other threads count as loading.
            if (thread.getKey() == Looper.getMainLooper().getThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                // Matches only frames of the fragments package; app code of other packages running
                // on a background thread is not seen.
                if (frame.getClassName().startsWith("com.app.nativex.statussaver.fragments")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps a row of a list the way a finger does, or holds it past the long-press timeout. */
    public static void touch(RecyclerView list, int row, boolean longPress) {
        layout(list);
        View child = list.getChildAt(row);
        // The centre of the row, in the list's coordinates.
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            // Holding past the long-press timeout on the main looper's clock lets the long press
            // fire before the finger lifts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        }
        // Same down time as the ACTION_DOWN, so both events form one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // Lays the list out again, since the touch may have added, removed or rebound rows.
        layout(list);
    }

    /** Lays a view out on a phone-sized screen so its rows exist and can be touched. */
    public static void layout(View view) {
        // A fixed 1080 by 1920 screen, the same size snapshot draws into.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Pulls a list down to refresh: the spinner shows and the layout calls its listener, as it does
     * once the spinner has settled, which needs drawn frames that the host does not draw.
     */
    public static SwipeRefreshLayout pull(SwipeRefreshLayout layout) throws Exception {
        // Reads SwipeRefreshLayout's private field by name; this breaks if the library renames it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Shown before the listener runs, as the layout itself does, so the listener is what must
        // clear it.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
        return layout;
    }

    /** Draws the activity's window into a PNG file. */
    public static File snapshot(Activity activity, File folder, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        layout(root);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        folder.mkdirs();
        File file = new File(folder, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The texts of the shown text views, of the pager's current page only, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A pager child whose left edge is not at the pager's scroll offset is an off-screen page,
        // so it is skipped.
        if (view.getParent() instanceof ViewPager && view.getLeft() != ((ViewPager) view.getParent()).getScrollX()) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
