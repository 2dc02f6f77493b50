// Replacement for GSYVideoPlayer's OrientationUtils (the library is not served by any registry):
// the full-screen button turns the activity between landscape and portrait.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    /**
     * This stub ignores the player argument, while the library's class keeps the player and works
     * on it when it rotates.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(screenType);
    }

    public int getScreenType() {
        return screenType;
    }

    /** No sensor listener is registered by this replacement, so there is nothing to release. */
    public void releaseListener() {
    }
}
