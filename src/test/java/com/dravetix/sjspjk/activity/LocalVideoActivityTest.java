/*
 * Drives the local video grid. Two files of different sizes are written into FileUtils' video
 * folder, and only one gets duration metadata through the Robolectric retriever shadow. The first
 * test checks the size, duration and time labels, that a click opens VideoPlayActivity and starts
 * the shadowed VideoView, and that a confirmed long-click deletes the file. The second test calls
 * loadVideos directly to show that an empty folder, or a plain file where the folder should be,
 * leaves the grid empty. It reuses waitFor and item from LocalPhotoActivityTest.
 */
package com.dravetix.sjspjk.activity;

import static com.dravetix.sjspjk.activity.LocalPhotoActivityTest.item;
import static com.dravetix.sjspjk.activity.LocalPhotoActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.duoduoshipin.kanjia.R;
import com.ly.tool.util.DateUtils;
import com.ly.tool.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoActivityTest {

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search over the view tree that returns the first VideoView it meets, or null if
     * there is none, so the player's layout needs no known id.
     */
    private static VideoView findVideoView(View view) {
        if (view instanceof VideoView) return (VideoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = findVideoView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void listsPlaysAndDeletesVideos() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File a = new File(FileUtils.getVideoDir(app), "a.mp4");
        File b = new File(FileUtils.getVideoDir(app), "b.mp4");
        // The sizes exercise the size formatting: 1536 bytes / 1024 = 1.5, shown as 1.5KB, while
        // 12 bytes stays below a kilobyte and is shown as 12B.
        Files.write(a.toPath(), new byte[1536]);
        Files.write(b.toPath(), new byte[12]);
        long time = 1700000000000L;
        a.setLastModified(time);
        // Only a gets a duration. 65000 ms is 65 s, which is one minute and five seconds, hence
        // 01:05; b has no entry and shows 00:00.
        ShadowMediaMetadataRetriever.addMetadata(a.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");

        LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The test does not fix the order of the two files, so ia is a's position and 1 - ia is
        // b's.
        int ia = activity.adapter.getData().get(0).getPath().equals(a.getAbsolutePath()) ? 0 : 1;
        View itemA = item(list, ia);
        assertEquals("1.5KB", text(itemA, R.id.tvSize));
        assertEquals("01:05", text(itemA, R.id.tvDuration));
        assertEquals(DateUtils.format(time, "yyyy-MM-dd HH:mm"), text(itemA, R.id.tvTime));
        View itemB = item(list, 1 - ia);
        assertEquals("12B", text(itemB, R.id.tvSize));
        assertEquals("00:00", text(itemB, R.id.tvDuration));

        itemA.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(a.getAbsolutePath(), intent.getStringExtra("EXTRA_DATA"));
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        // The shadow is taken before the player is closed so the same object can report its state
        // after destroy.
        ShadowVideoView video = shadowOf(findVideoView(player.get().getWindow().getDecorView()));
        assertEquals(a.getAbsolutePath(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Taking the player through pause, stop and destroy is what moves the shadowed VideoView
        // from START to STOP.
        player.pause().stop().destroy();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());

        itemA.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_primary).performClick();
        waitFor(() -> activity.adapter.getData().size() == 1);
        assertFalse(a.exists());
        assertEquals(1, activity.adapter.getData().size());
    }

    @Test
    public void emptyOrUnreadableFolderClearsTheGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File video = new File(FileUtils.getVideoDir(app), "a.mp4");
        Files.write(video.toPath(), new byte[1]);
        LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 1);

        video.delete();
        // There is no wait before the assertion, so clearing the grid for an empty folder must
        // happen within the call itself.
        activity.loadVideos();
        assertEquals(0, activity.adapter.getData().size());

        // A plain file where the folder should be: listFiles gives null.
        File dir = video.getParentFile();
        // The folder is deleted once its only file is gone, and a one-byte file is written in its
        // place.
        dir.delete();
        Files.write(dir.toPath(), new byte[1]);
        // A dummy item is seeded first, so the assertion proves loadVideos clears the list rather
        // than leaving it untouched.
        activity.adapter.setList(java.util.Collections.singletonList(new model.PhotoItem("x", "")));
        activity.loadVideos();
        assertEquals(0, activity.adapter.getData().size());
    }
}
