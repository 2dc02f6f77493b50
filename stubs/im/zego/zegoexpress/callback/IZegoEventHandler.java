// Stand-in for the live-video SDK class of the same name (not served by any registry): see ZegoExpressEngine.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;

import org.json.JSONObject;

/** Engine events, delivered on the main looper; every method does nothing unless overridden. */
public abstract class IZegoEventHandler {
    public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {}

    public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {}

    public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {}

    public void onRoomOnlineUserCountUpdate(String roomID, int count) {}

    public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {}

    public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {}

    /**
     * This stub never calls this, while the SDK reports each user's network quality at intervals
     * while in a room.
     */
    public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {}

    /**
     * This stub never calls this, because its tokens never expire, while the SDK calls it shortly
     * before a room token expires.
     */
    public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {}
}
