/*
 * Requests a group of runtime permissions and runs a callback once every one of them is granted.
 * requestPermissions calls back at once when all permissions are already held. Otherwise it stores
 * the callback and tip in static fields and asks the system under REQUEST_CODE. The activity must
 * pass its result to onRequestPermissionsResult, which takes and clears the stored callback, then
 * either runs it or shows the tip. Only one request is tracked at a time, so a second request made
 * before the first result replaces the stored callback and tip.
 */
package com.ly.tool.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限：已全部授予时直接回调，否则申请，结果由 BaseActivity 转到 onRequestPermissionsResult
 */
public class PermissionUtils {

    public static final int REQUEST_CODE = 1001;

    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    public static final String CAMERA_TIP = "需要相机和麦克风权限才能开始监控";

    /**
     * The gallery permission depends on the API level: READ_MEDIA_IMAGES from Android 13,
     * READ_EXTERNAL_STORAGE before it.
     */
    public static final String[] SCAN_PERMISSIONS = {Manifest.permission.CAMERA,
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String SCAN_TIP = "需要相机和相册权限才能扫描二维码";

    // 保存到应用目录和相册在 Android 10 及以上不需要存储权限
    public static final String[] SCREENSHOT_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? new String[0] : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String SCREENSHOT_TIP = "需要存储权限才能保存截屏";

    /**
     * From Android 10 only the microphone is asked for; below that, storage write is also
     * requested.
     */
    public static final String[] RECORD_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ? new String[]{Manifest.permission.RECORD_AUDIO}
            : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String RECORD_TIP = "需要麦克风和存储权限才能录屏";

    public static final String[] AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    public static final String AUDIO_TIP = "需要麦克风权限才能对讲";

    /**
     * Abstract with an empty default, so callers override only onGranted; a denial is reported
     * through the tip toast, never through the callback.
     */
    public abstract static class Callback {
        public void onGranted() {
        }
    }

    private static Callback pendingCallback;
    private static String pendingTip;

    public static void requestPermissions(Activity activity, String[] permissions, String tip, Callback callback) {
        if (allGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        pendingCallback = callback;
        pendingTip = tip;
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return;
        }
        Callback callback = pendingCallback;
        // Cleared before calling back, so a repeated or late result with the same code finds no
        // callback and is ignored.
        pendingCallback = null;
        // An empty result array counts as denied; otherwise every entry must be
        // PERMISSION_GRANTED, and one denial makes the whole group fail.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            ToastUtils.show(pendingTip);
        }
    }

    /**
     * An empty array passes, so SCREENSHOT_PERMISSIONS on Android 10 and above calls back at once
     * without asking.
     */
    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
