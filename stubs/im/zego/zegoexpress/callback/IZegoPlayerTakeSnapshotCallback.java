// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.callback;

import android.graphics.Bitmap;

public interface IZegoPlayerTakeSnapshotCallback {
    void onPlayerTakeSnapshotResult(int errorCode, Bitmap image);
}
