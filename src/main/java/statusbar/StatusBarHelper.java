/*
 * Sets the look of the status and navigation bars through window flags and system UI visibility
 * bits on the decor view. Each method ORs its bits into the current visibility instead of
 * replacing it, so calls combine. applyPortrait clears only the bits that applyLandscape set.
 * setTranslucentForView also pushes one view down by the status bar height so its content is not
 * drawn under the bar.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏：透明状态栏、浅色模式、横屏全屏
 */
public class StatusBarHelper {

    private static final int FULL_SCREEN_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    /**
     * 内容延伸到状态栏下面，viewBelowBar 顶部让出状态栏的高度
     */
    public static void setTranslucentForView(Activity activity, int alpha, View viewBelowBar) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and bar backgrounds are enabled, because
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // FLAG_TRANSLUCENT_STATUS off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // alpha ranges from 0 to 255 and sets how dark the black bar is: 0 is fully transparent
        // and 255 is opaque black.
        window.setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content start under the status bar, and LAYOUT_STABLE keeps the
        // insets the same when bars hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (viewBelowBar != null) {
            int height = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = viewBelowBar.getLayoutParams();
            // Only a fixed positive height grows, because MATCH_PARENT and WRAP_CONTENT are
            // negative constants. For example, a 56 px bar with a 24 px status bar becomes 80 px.
            if (params != null && params.height > 0) {
                params.height += height;
                viewBelowBar.setLayoutParams(params);
            }
            // Padding grows in every case so the content sits below the bar; calling this twice on
            // the same view adds the height twice.
            viewBelowBar.setPadding(viewBelowBar.getPaddingLeft(), viewBelowBar.getPaddingTop() + height,
                    viewBelowBar.getPaddingRight(), viewBelowBar.getPaddingBottom());
        }
    }

    public static void setTranslucentForImageView(Activity activity, int alpha, View viewBelowBar) {
        setTranslucentForView(activity, alpha, viewBelowBar);
    }

    /**
     * 浅色状态栏：深色的状态栏文字和图标
     */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Asks for dark status bar icons; the flag has an effect from Android 6 on.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 横屏：全屏，隐藏状态栏和导航栏
     */
    public static void applyLandscape(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | FULL_SCREEN_FLAGS);
    }

    /**
     * 竖屏：重新显示状态栏和导航栏
     */
    public static void applyPortrait(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~FULL_SCREEN_FLAGS);
    }

    private static int getStatusBarHeight(Activity activity) {
        // Looks up the platform dimen resource by name; if it is missing the result is 0 and no
        // offset is added.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
