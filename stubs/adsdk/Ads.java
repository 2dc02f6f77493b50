// Stand-in for the ad SDK's start-up call (the SDK serves no ads): it does nothing.
package adsdk;

import android.content.Context;

public final class Ads {
    private Ads() {
    }

    public static void init(Context context) {
    }
}
