/*
 * Drives the local screenshot grid under Robolectric. Two bitmaps are saved through FileUtils with
 * a fixed modification time, and the activity loads them into its adapter. The test then checks
 * the time label, checks that a click opens PreviewPhotoActivity with the file path, and checks
 * that a confirmed long-click deletes both the file and the grid entry. LocalVideoActivityTest
 * imports waitFor and item statically, so changing their signatures affects that test too.
 */
package com.dravetix.sjspjk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.duoduoshipin.kanjia.R;
import com.ly.tool.util.DateUtils;
import com.ly.tool.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LocalPhotoActivityTest {

    /**
     * Polls up to 250 times with a 20 ms sleep, about five seconds, running main-looper tasks on
     * each pass so results posted back from background loading can arrive. It never fails on
     * timeout, so a slow load shows up as a failing assertion afterwards. The final idle drains
     * whatever the last check left queued.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The grid's item view at a position, laid out so BRVAH has bound it. */
    static View item(RecyclerView list, int position) {
        // Without a measure and layout at a fixed 720 by 1280, RecyclerView creates and binds no
        // holders, so findViewHolderForAdapterPosition returns null and the dereference throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsPreviewsAndDeletesScreenshots() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long time = 1700000000000L;
        for (int i = 0; i < 2; i++) {
            String path = FileUtils.getScreenshotPath(app);
            FileUtils.saveBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), path);
            // Both files carry the same time, so the expected label is the same whichever one
            // sorts first.
            new File(path).setLastModified(time);
        }
        LocalPhotoActivity activity = Robolectric.buildActivity(LocalPhotoActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View first = item(list, 0);
        assertEquals(DateUtils.format(time, "yyyy-MM-dd HH:mm"),
                ((TextView) first.findViewById(R.id.tvTime)).getText().toString());

        // The path is read before the delete below, because afterwards position 0 may hold the
        // other screenshot.
        String path = activity.adapter.getData().get(0).getPath();
        first.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewPhotoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(path, intent.getStringExtra("EXTRA_DATA"));
        PreviewPhotoActivity preview = Robolectric.buildActivity(PreviewPhotoActivity.class, intent).setup().get();
        assertEquals(new File(path).getName(),
                ((TextView) preview.findViewById(R.id.tvTitleCenter)).getText().toString());

        first.performLongClick();
        // The latest dialog is the one the long click opened, and tv_primary confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_primary).performClick();
        waitFor(() -> activity.adapter.getData().size() == 1);
        assertFalse(new File(path).exists());
        assertEquals(1, activity.adapter.getData().size());
    }
}
