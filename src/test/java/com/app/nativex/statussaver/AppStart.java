package com.app.nativex.statussaver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;

/**
 * Starts the app in its host: registers the stand-ins (a status folder with sample statuses,
 * WhatsApp installed), launches the launcher activity, lets the splash count down, and writes a
 * PNG of each screen it reaches to target/screens/, printing the texts shown. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Overridable with -Dscreens.dir; otherwise the path is relative to the working directory.
     */
    private final File screens = new File(System.getProperty("screens.dir", "target/screens"));

    @Test
    public void start() throws Exception {
        Host.storage(3, 2);
        Host.installWhatsapp();

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        show(splash.get(), "1-splash");
        // This runs four seconds of main-looper time at once, which lets the splash countdown
        // finish without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        // This is the intent the splash started, or null if the countdown has not ended. Building
        // from it passes on the same extras.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        ActivityController<WhatsappActivity> main = Robolectric.buildActivity(WhatsappActivity.class, next).setup();
        // Lets posted work finish so the snapshot shows the loaded screen.
        Host.idle();
        show(main.get(), "2-main");

        // The native graphics runtime sets up its NIO buffer access once; doing it here, on the main
        // thread, keeps Glide's threads from racing into it (a JVM abort or a hang otherwise).
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        main.get().findViewById(R.id.tv_allow).performClick();
        Host.pickFolder(main.get(), Host.STATUS_TREE);
        Host.idle();
        show(main.get(), "3-images");
    }

    private void show(Activity activity, String name) throws Exception {
        File file = Host.snapshot(activity, screens, name);
        System.out.println("== " + name + " (" + file + ")");
        // Every text in the window's view tree is printed, indented under the screen's name.
        for (String text : Host.texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
