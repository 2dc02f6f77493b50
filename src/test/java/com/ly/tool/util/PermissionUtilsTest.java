/*
 * Checks PermissionUtils' request flow for the audio permissions. While the permission is not
 * held, the callback waits for onRequestPermissionsResult. A denied result shows the given tip
 * without calling back, a granted result calls back once, and a request made while the permission
 * is already held calls back at once. One counter accumulates callbacks across the three steps.
 */
package com.ly.tool.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    @Test
    public void grantedAtOnceOrAfterTheResult() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array, so that the anonymous callback can change the count.
        int[] granted = new int[1];
        PermissionUtils.Callback callback = new PermissionUtils.Callback() {
            @Override
            public void onGranted() {
                granted[0]++;
            }
        };
        String[] audio = PermissionUtils.AUDIO_PERMISSIONS;
        PermissionUtils.requestPermissions(activity, audio, PermissionUtils.AUDIO_TIP, callback);
        // The permission is not yet held, so the request waits for a result instead of calling
        // back.
        assertEquals(0, granted[0]);
        // denied: the tip, no callback
        PermissionUtils.onRequestPermissionsResult(activity, PermissionUtils.REQUEST_CODE, audio,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, granted[0]);
        assertEquals(PermissionUtils.AUDIO_TIP, ShadowToast.getTextOfLatestToast());
        // asked again and granted in the result
        PermissionUtils.requestPermissions(activity, audio, PermissionUtils.AUDIO_TIP, callback);
        PermissionUtils.onRequestPermissionsResult(activity, PermissionUtils.REQUEST_CODE, audio,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, granted[0]);
        // already granted: at once
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.requestPermissions(activity, audio, PermissionUtils.AUDIO_TIP, callback);
        assertEquals(2, granted[0]);
    }
}
