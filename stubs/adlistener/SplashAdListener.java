// Stand-in for the ad SDK's splash listener (the SDK serves no ads).
package adlistener;

public interface SplashAdListener {
    void onAdClose();

    void onAdError(String msg);

    void onAdShow();

    void onAdTick(long millisUntilFinished);

    void onAdClick();
}
