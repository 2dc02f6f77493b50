/*
 * Runs the app under Robolectric from its launcher activity and follows each started activity in
 * turn, saving a PNG of every screen and of every newly shown dialog. The launcher is resolved
 * through the package manager, and each next activity is built from the intent the previous one
 * started. The loop ends when nothing is started or after ten screens. Between building a screen
 * and saving it, settle runs the looper with real sleeps so that replies from BackendServer can
 * arrive. Files are numbered in the order they are saved, so a sorted listing follows the run.
 */
package com.dravetix.sjspjk.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (mvn -B test -Pstart), not a test: runs the backend replacement on this machine,
 * starts the app where Android starts it (the manifest's launcher activity) and saves a PNG of each
 * screen shown under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Output folder, taken from the screens.dir system property, or target/screens when the
     * property is unset.
     */
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Running count of saved images, used as a two-digit prefix: the third image, taken on
     * ShareActivity, becomes 03-ShareActivity.png.
     */
    private int count;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(0);
        // Set before any activity is built, so the app's first requests already go to this server.
        System.setProperty("backend.url", server.url());
        System.out.println("backend replacement at " + server.url());
        dir.mkdirs();
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Limiting the intent to this package means only the app's own launcher entry can
            // resolve.
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
            // The resolved class is set on the same launch intent, so the first screen receives
            // that intent as its own.
            intent.setClassName(context, launcher.activityInfo.name);
            Dialog lastDialog = null;
            // each started screen is shown in turn, as Android would, until none follows
            for (int i = 0; intent != null && i < 10; i++) {
                // asSubclass throws if the class named by the intent is not an Activity.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                settle();
                save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
                Dialog dialog = ShadowDialog.getLatestDialog();
                // A dialog is saved only if it is showing and differs from the last one saved, so
                // a dialog that stays up across screens is not saved twice.
                if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                    save(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
                    lastDialog = dialog;
                }
                // Null when the screen started nothing, which ends the loop.
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            server.stop();
        }
    }

    /** A few seconds of the app's time, with real time for its network calls. */
    private static void settle() throws InterruptedException {
        // Sixty rounds of 50 ms give 3 seconds of app time, plus 20 ms of real sleep each (1.2 s
        // in total) for network threads.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private void save(View view, String name) throws Exception {
        // A window that was never laid out has zero size. It is then measured to exactly the
        // screen width and at most the screen height, which with the class's qualifiers is 720 px
        // wide and up to 1280 px high, and laid out at that size.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int w = view.getResources().getDisplayMetrics().widthPixels;
            int h = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Under the class's NATIVE graphics mode, draw renders real pixels into the bitmap.
        view.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++count, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + file);
    }
}
