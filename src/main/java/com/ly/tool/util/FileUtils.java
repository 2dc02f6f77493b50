/*
 * Provides the app's per-purpose folders and some file helpers. Every folder path comes from
 * getDir, which prefers the app's external files directory and creates the subfolder on each call,
 * so callers can write at once. Screenshot names are made unique by a shared timestamp under a
 * lock. Images can be written as JPEG or copied into the shared picture store through MediaStore.
 * Sizes are shown in 1024-based units, and video lengths as minutes and seconds.
 */
package com.ly.tool.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The app's local folders (previews, screenshots, recordings) and file helpers.
 */
public class FileUtils {

    /**
     * Last timestamp used in a screenshot name; it is read and written only inside the
     * synchronized getScreenshotPath.
     */
    private static long lastScreenshotTime;

    private static String getDir(Context context, String name) {
        // Null when shared storage is unavailable, so the internal files directory is used
        // instead.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        // mkdirs also returns false when the folder already exists, so its result is not checked.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Camera preview thumbnails. */
    public static String getSaveDir(Context context) {
        return getDir(context, "save");
    }

    /** Screenshots taken while monitoring. */
    public static String getPhotoDir(Context context) {
        return getDir(context, "photo");
    }

    /** Screen recordings. */
    public static String getVideoDir(Context context) {
        return getDir(context, "video");
    }

    /**
     * A new screenshot path each call, named after the time to the millisecond.
     */
    public static synchronized String getScreenshotPath(Context context) {
        // Example: two calls within millisecond 1000 give 1000 and 1001, so names stay distinct
        // even when the clock stalls or steps back.
        lastScreenshotTime = Math.max(System.currentTimeMillis(), lastScreenshotTime + 1);
        // The year-first pattern makes the file names sort in time order.
        return getPhotoDir(context) + "/screenshot_" + DateUtils.format(lastScreenshotTime, "yyyyMMddHHmmssSSS") + ".jpg";
    }

    public static String getPreviewPath(Context context, String name) {
        // The same name always maps to the same path, so a new preview replaces the old one.
        return getSaveDir(context) + "/" + name + ".jpg";
    }

    public static void saveBitmap(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        // Creates missing parent folders for paths that did not come from getDir.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /**
     * Copies an image file into the shared picture collection (Pictures/&lt;app name&gt; on Android 10+).
     */
    public static void saveToAlbum(Context context, String path) throws IOException {
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10; older versions put the image in the store's
        // default location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + PublicUtil.getAppName());
        }
        // insert creates an empty entry and returns its uri; the bytes are written through that
        // uri below.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** E.g. 12B, 320KB, 1.5MB. */
    public static String formatFileSize(long size) {
        // Locale.US keeps a dot as the decimal point in every device language, and 0.# shows at
        // most one decimal.
        DecimalFormat format = new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US));
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            // Example: 1536 bytes gives 1.5KB, and 1048576 bytes gives 1MB because 0.# drops a
            // zero decimal.
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / 1024.0 / 1024) + "MB";
        }
        // Covers 1GB and up; 1610612736 bytes gives 1.5GB.
        return format.format(size / 1024.0 / 1024 / 1024) + "GB";
    }

    /** The video's length as "mm:ss", "00:00" when it cannot be read. */
    public static String getVideoDuration(String path) {
        long millis = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The duration entry holds milliseconds as text, or null when the file has none.
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                millis = Long.parseLong(duration);
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable file or a non-numeric value, leaves millis at 0.
            e.printStackTrace();
        } finally {
            try {
                // release sits in finally so the retriever is freed even after a failure, and its
                // own errors are ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        long seconds = millis / 1000;
        // Minutes are not capped at 59: 3725000 ms is 3725 s, shown as 62:05.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
