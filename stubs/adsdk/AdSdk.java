// Stand-in for the ad SDK that serves no ads: init only records that the SDK was started.
package adsdk;

import android.content.Context;

public final class AdSdk {
    private static volatile boolean inited;

    private AdSdk() {
    }

    public static void init(Context context, String appName) {
        inited = true;
    }

    public static boolean isAdEnabled() {
        return inited;
    }
}
