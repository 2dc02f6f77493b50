/*
 * Runs a simple two-way video call over the Zego Express engine, with every device joining one
 * fixed room. The start button builds the engine, attaches the event handler, logs in, then starts
 * local preview and publishing. That order holds because every later step calls the engine field
 * that the first step sets. Streams other devices publish arrive in onRoomStreamUpdate and play in
 * the remote view, while user joins and leaves show as toasts. Stop, and onDestroy through it, log
 * out, destroy the engine and clear the field.
 */
package com.dravetix.sjspjk.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.duoduoshipin.kanjia.R;
import com.ly.tool.util.PublicUtil;
import com.dravetix.sjspjk.base.BaseAdActivity;
import com.dravetix.sjspjk.databinding.ActivityVideoCallBinding;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

import java.util.ArrayList;

import org.json.JSONObject;

public class VideoCallActivity extends BaseAdActivity<ActivityVideoCallBinding> {

    /**
     * Null before start and after stop. The stop handler's null check relies on this, and the
     * stream callback uses the field to start playing.
     */
    ZegoExpressEngine engine;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Asks for camera and microphone together when either is missing. init carries on without
        // waiting for the answer.
        checkPermissions();
        findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createEngine();
                registerEventHandler();
                loginRoom();
                startPreviewAndPublish();
            }
        });

        findViewById(R.id.stopButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the room before destroying the engine. The completion callback does
                // nothing. Before a start, or after a stop, there is no engine and nothing to do.
                if (engine == null) return;
                engine.logoutRoom();
                // destroyEngine is called on the class rather than the instance, so the field
                // still has to be cleared separately just below.
                ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
                    @Override
                    public void onDestroyCompletion() {

                    }
                });
                // Clearing the field lets the null check above treat a second stop, or the stop
                // from onDestroy, as having nothing to tear down.
                engine = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving the screen hangs up as the stop button does.
        findViewById(R.id.stopButton).callOnClick();
        super.onDestroy();
    }

    @Override
    public void createObserver() {

    }

    /**
     * errorCode 0 means the login worked. Every nonzero code gets the same failure toast, without
     * the code itself.
     */
    private void onLoginResult(int errorCode, JSONObject extendedData) {
        if (errorCode == 0) {
            // 登录成功
            Toast.makeText(this, "登录成功", Toast.LENGTH_LONG).show();
        } else {
            // 登录失败
            Toast.makeText(this, "登录失败，请参考 errorCode 说明 https://doc-zh.zego.im/article/4378", Toast.LENGTH_LONG).show();
        }
    }

    private void checkPermissions() {
        String[] permissionList = {
                "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"
        };

        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissionList, 101);
        }
    }

    /**
     * Builds the profile the engine needs: the app ID, the default scenario and the application
     * object.
     */
    void createEngine() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        // The app ID is kept as a string resource and parsed to a long, so a non-numeric value
        // throws NumberFormatException here.
        profile.appID = Long.parseLong(getString(R.string.appID));
        profile.scenario = ZegoScenario.DEFAULT;
        profile.application = getApplication();

        // No handler is passed at creation; registerEventHandler installs one right after this
        // call.
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    void loginRoom() {
        // The room ID is a constant, so every device running this joins the same room. The user ID
        // is the device's own ID, so two devices meet as two users.
        ZegoUser user = new ZegoUser(PublicUtil.getUniqueId());

        ZegoRoomConfig config = new ZegoRoomConfig();
        // Asks the room to report other users joining and leaving, which is what drives
        // onRoomUserUpdate below.
        config.isUserStatusNotify = true;

        // The result arrives later in onLoginResult. The start button goes on to preview and
        // publishing without waiting for it.
        engine.loginRoom("room1", user, config,
                (errorCode, extendedData) -> onLoginResult(errorCode, extendedData));
    }

    /**
     * Installs one anonymous handler bound to this activity. It runs after createEngine and before
     * loginRoom, so room updates caused by the login reach it.
     */
    void registerEventHandler(){
        engine.setEventHandler(new IZegoEventHandler() {
            @Override
            public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {
                super.onNetworkQuality(userID, upstreamQuality, downstreamQuality);

            }

            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);

                if (state == ZegoPlayerState.PLAYING) {
                    // 拉流成功

                } else if (state == ZegoPlayerState.NO_PLAY) {
                    // 未拉流

                } else if (state == ZegoPlayerState.PLAY_REQUESTING) {
                    // 拉流中

                }
            }

            @Override
            // 推流状态回调
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);

                if (state == ZegoPublisherState.PUBLISHING) {
                    // 推流成功

                } else if (state == ZegoPublisherState.NO_PUBLISH) {
                    // 未推流

                } else if (state == ZegoPublisherState.PUBLISH_REQUESTING) {
                    // 推流中

                }

            }

            @Override
            public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData);

                if (reason == ZegoRoomStateChangedReason.LOGINING) {
                    // 登录中
                } else if (reason == ZegoRoomStateChangedReason.LOGINED) {
                    // 登录成功
                } else if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED) {
                    // 登录失败
                } else if (reason == ZegoRoomStateChangedReason.RECONNECTING) {
                    // 重连中
                } else if (reason == ZegoRoomStateChangedReason.RECONNECTED) {
                    // 重连成功
                } else if (reason == ZegoRoomStateChangedReason.RECONNECT_FAILED) {
                    // 重连失败
                } else if (reason == ZegoRoomStateChangedReason.KICK_OUT) {
                    // 被踢出房间
                } else if (reason == ZegoRoomStateChangedReason.LOGOUT) {
                    // 退出房间
                } else if (reason == ZegoRoomStateChangedReason.LOGOUT_FAILED) {
                    // 退出房间失败
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData){
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                // Plays only the first stream of each added batch into the single remote view. A
                // DELETE update goes only to the superclass. The stream ID is the "stream" plus
                // device ID that the other device publishes.
                if(updateType == ZegoUpdateType.ADD){
                    // 当前房间有新的流进来，调用拉流函数
                    String streamID = streamList.get(0).streamID;
                    ZegoCanvas playCanvas = new ZegoCanvas(findViewById(R.id.remoteUserView));
                    engine.startPlayingStream(streamID, playCanvas);
                }
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList){
                super.onRoomUserUpdate(roomID, updateType, userList);

                // Each user in the batch gets a long toast showing the raw user ID, which is the
                // other device's unique ID set in loginRoom.
                if(updateType == ZegoUpdateType.ADD){
                    // 当前房间有新的用户进入
                    for(ZegoUser user:userList){
                        String tip = user.userID + "进入了房间";
                        Toast.makeText(getApplicationContext() , tip, Toast.LENGTH_LONG).show();
                    }

                } else if(updateType == ZegoUpdateType.DELETE){
                    // 当前房间有用户退出
                    for(ZegoUser user:userList){
                        String tip = user.userID + "退出了房间";
                        Toast.makeText(getApplicationContext() , tip, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    void startPreviewAndPublish() {
        // Local preview goes to the preview view. Publishing under "stream" plus the device ID is
        // what other devices in the room receive as an added stream.
        ZegoCanvas previewCanvas = new ZegoCanvas(findViewById(R.id.preview));
        engine.startPreview(previewCanvas);
        engine.startPublishingStream("stream" + PublicUtil.getUniqueId());
    }
}
