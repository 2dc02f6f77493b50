// Stand-in for the ad SDK's splash loader that serves no ads: every load reports an error.
package splashad;

import adlistener.SplashAdListener;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void load(Activity activity, ViewGroup container, Object options, SplashAdListener listener) {
        handler.post(() -> listener.onAdError("no ad"));
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
