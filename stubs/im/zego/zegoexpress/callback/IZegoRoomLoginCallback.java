// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.callback;

import org.json.JSONObject;

public interface IZegoRoomLoginCallback {
    void onRoomLoginResult(int errorCode, JSONObject extendedData);
}
