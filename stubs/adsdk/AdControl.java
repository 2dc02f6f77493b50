// Stand-in for the ad SDK's banner helper that serves no ads: the banner container stays empty.
package adsdk;

import android.app.Activity;
import android.widget.LinearLayout;

public class AdControl {
    public void show(LinearLayout container, Activity activity) {
    }

    public void destroy() {
    }
}
