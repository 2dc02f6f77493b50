// Stand-in for the live-video SDK engine (not served by any registry). No audio or video is
// captured or sent: it is a plain in-memory room service for one process, so a camera and a
// monitor started in the same process meet in one room. Engines that log into the same room id
// see each other's users (when their room config asks for user notices) and streams through their
// event handlers; every callback is delivered on the main looper, and none reaches a destroyed
// engine. A second login of the same user id into a room kicks the older engine out (KICK_OUT).
// The real SDK keeps one engine per process; here createEngine makes a new engine on each call,
// and destroyEngine destroys the most recently created live engine that is in no room (every
// caller logs out right before), or none if all live engines are still in a room.
package im.zego.zegoexpress;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoRoomLoginCallback;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.json.JSONObject;

public class ZegoExpressEngine {

    /** Room id -> engines in that room, in joining order. */
    private static final Map<String, List<ZegoExpressEngine>> ROOMS = new HashMap<>();
    private static final List<ZegoExpressEngine> LIVE = new ArrayList<>();
    private static final int ERROR_NOT_PLAYING = 1;

    private IZegoEventHandler handler;
    private boolean destroyed;
    private String roomID;
    private ZegoUser user;
    private boolean userStatusNotify;
    private String publishingStreamID;
    private final Set<String> playing = new HashSet<>();

    private ZegoExpressEngine() {
    }

    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        ZegoExpressEngine engine = new ZegoExpressEngine();
        engine.handler = eventHandler;
        LIVE.add(engine);
        return engine;
    }

    public static synchronized void destroyEngine(IZegoDestroyCompletionCallback callback) {
        for (int i = LIVE.size() - 1; i >= 0; i--) {
            ZegoExpressEngine engine = LIVE.get(i);
            if (engine.roomID == null) {
                LIVE.remove(i);
                engine.destroyed = true;
                break;
            }
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        handler = eventHandler;
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config, IZegoRoomLoginCallback callback) {
        synchronized (ZegoExpressEngine.class) {
            logoutRoom();
            emit(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject()));
            for (ZegoExpressEngine other : new ArrayList<>(ROOMS.getOrDefault(roomID, new ArrayList<>()))) {
                if (other.user.userID.equals(user.userID)) {
                    other.leave();
                    other.emit(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.KICK_OUT, 0, new JSONObject()));
                }
            }
            List<ZegoExpressEngine> members = ROOMS.computeIfAbsent(roomID, k -> new ArrayList<>());
            ArrayList<ZegoUser> users = new ArrayList<>();
            ArrayList<ZegoStream> streams = new ArrayList<>();
            for (ZegoExpressEngine other : members) {
                users.add(other.user);
                if (other.publishingStreamID != null) {
                    streams.add(new ZegoStream(other.publishingStreamID, other.user));
                }
            }
            this.roomID = roomID;
            this.user = user;
            this.userStatusNotify = config != null && config.isUserStatusNotify;
            members.add(this);
            emit(h -> h.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject()));
            if (callback != null) {
                // In this stub a login always succeeds with error code 0, while the SDK can fail a
                // login and report a nonzero code.
                post(() -> callback.onRoomLoginResult(0, new JSONObject()));
            }
            if (userStatusNotify && !users.isEmpty()) {
                emit(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, users));
            }
            if (!streams.isEmpty()) {
                emit(h -> h.onRoomStreamUpdate(roomID, ZegoUpdateType.ADD, streams, new JSONObject()));
            }
            notifyUsers(members, this, ZegoUpdateType.ADD);
        }
    }

    public void logoutRoom() {
        synchronized (ZegoExpressEngine.class) {
            String left = roomID;
            if (left != null) {
                leave();
                emit(h -> h.onRoomStateChanged(left, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject()));
            }
        }
    }

    /** Takes this engine out of its room: its stream and user are removed for the others. */
    private void leave() {
        stopPublishingStream();
        for (String streamID : new ArrayList<>(playing)) {
            stopPlayingStream(streamID);
        }
        List<ZegoExpressEngine> members = ROOMS.get(roomID);
        members.remove(this);
        notifyUsers(members, this, ZegoUpdateType.DELETE);
        if (members.isEmpty()) {
            ROOMS.remove(roomID);
        }
        roomID = null;
    }

    /** Tells the other members that {@code changed} came or went, and everyone the new head count. */
    private static void notifyUsers(List<ZegoExpressEngine> members, ZegoExpressEngine changed, ZegoUpdateType type) {
        String room = changed.roomID;
        int count = members.size();
        for (ZegoExpressEngine member : members) {
            if (member != changed && member.userStatusNotify) {
                ArrayList<ZegoUser> users = new ArrayList<>();
                users.add(changed.user);
                member.emit(h -> h.onRoomUserUpdate(room, type, users));
            }
            member.emit(h -> h.onRoomOnlineUserCountUpdate(room, count));
        }
    }

    public void startPreview(ZegoCanvas canvas) {
        // No camera is captured, so the canvas is left as it is.
    }

    public void startPublishingStream(String streamID) {
        synchronized (ZegoExpressEngine.class) {
            if (streamID.equals(publishingStreamID)) {
                return;
            }
            stopPublishingStream();
            if (roomID == null) {
                emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1, new JSONObject()));
                return;
            }
            publishingStreamID = streamID;
            emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, new JSONObject()));
            emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, new JSONObject()));
            notifyStream(ZegoUpdateType.ADD, streamID);
        }
    }

    public void stopPublishingStream() {
        synchronized (ZegoExpressEngine.class) {
            String streamID = publishingStreamID;
            if (streamID == null) {
                return;
            }
            publishingStreamID = null;
            emit(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 0, new JSONObject()));
            notifyStream(ZegoUpdateType.DELETE, streamID);
        }
    }

    private void notifyStream(ZegoUpdateType type, String streamID) {
        String room = roomID;
        for (ZegoExpressEngine member : ROOMS.get(room)) {
            if (member != this) {
                ArrayList<ZegoStream> streams = new ArrayList<>();
                streams.add(new ZegoStream(streamID, user));
                member.emit(h -> h.onRoomStreamUpdate(room, type, streams, new JSONObject()));
            }
        }
    }

    /** The stream is playing when another member of this engine's room publishes it. */
    private boolean streamExists(String streamID) {
        if (roomID == null) {
            return false;
        }
        for (ZegoExpressEngine member : ROOMS.get(roomID)) {
            if (member != this && streamID.equals(member.publishingStreamID)) {
                return true;
            }
        }
        return false;
    }

    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null);
    }

    /**
     * This stub ignores the canvas, so nothing is drawn into its view, while the SDK renders the
     * played video there.
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        synchronized (ZegoExpressEngine.class) {
            playing.add(streamID);
            emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, new JSONObject()));
            if (streamExists(streamID)) {
                emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, new JSONObject()));
            }
        }
    }

    public void stopPlayingStream(String streamID) {
        synchronized (ZegoExpressEngine.class) {
            if (playing.remove(streamID)) {
                emit(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, new JSONObject()));
            }
        }
    }

    /** Hands back a plain frame (a solid 320x180 picture) of a stream that is playing. */
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback callback) {
        boolean ok;
        synchronized (ZegoExpressEngine.class) {
            ok = playing.contains(streamID) && streamExists(streamID);
        }
        if (ok) {
            Bitmap frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.DKGRAY);
            post(() -> callback.onPlayerTakeSnapshotResult(0, frame));
        } else {
            post(() -> callback.onPlayerTakeSnapshotResult(ERROR_NOT_PLAYING, null));
        }
    }

    public void renewToken(String roomID, String token) {
        // Tokens are not checked by the stand-in and never expire.
    }

    // No camera is captured, so the camera choice, camera switch, orientation and video config change
    // nothing.
    public void useFrontCamera(boolean enable) {
    }

    public void enableCamera(boolean enable) {
    }

    public void setAppOrientation(ZegoOrientation orientation) {
    }

    public void setVideoConfig(ZegoVideoConfig config) {
    }

    /** Posts an event to this engine's handler on the main looper, unless the engine is destroyed by then. */
    private void emit(Consumer<IZegoEventHandler> event) {
        post(() -> {
            if (handler != null) {
                event.accept(handler);
            }
        });
    }

    private void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.run();
            }
        });
    }
}
