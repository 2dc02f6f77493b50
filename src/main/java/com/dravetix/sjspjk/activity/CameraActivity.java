/*
 * Turns this phone into the camera end of a monitoring pair, built on ZegoExpressEngine. The start
 * button runs the permission request, then a token refresh, then engine creation, event handler
 * registration and a room login, in that order. A successful login shows the local preview and
 * reports the camera online. Publishing does not begin at login: it starts when another user joins
 * the room and stops when the room empties. The engine, publishing, userCount and streamIds fields
 * are shared by the click handlers and the engine callbacks, and stopMonitor tears all of it down
 * and reports the camera offline.
 */
package com.dravetix.sjspjk.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import statusbar.StatusBarHelper;

import com.duoduoshipin.kanjia.R;
import com.ly.tool.dialog.ConfirmDialog;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.CameraOnlineDto;
import com.ly.tool.util.LoginUtils;
import com.ly.tool.util.PermissionUtils;
import com.ly.tool.util.SpUtils;
import com.ly.tool.util.ToastUtils;
import com.ly.tool.util.UserStore;
import com.dravetix.sjspjk.base.BaseAdActivity;
import com.dravetix.sjspjk.databinding.ActivityCameraBinding;

import dialog.PermissionDialog;

import monitor.RoomTokenHelper;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoOrientation;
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
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CameraActivity extends BaseAdActivity<ActivityCameraBinding> {

    /**
     * Null until a token arrives in startMonitor, and set back to null by stopMonitor, so a null
     * engine means monitoring is off.
     */
    private ZegoExpressEngine engine;//引擎
    private boolean controlsHidden;//隐藏和显示控制按钮
    private boolean landscape;//是否是横屏
    private boolean frontCamera = true;//前 后置摄像头
    /**
     * One config object is reused; applyOrientation changes only its encode resolution before
     * sending it to the engine.
     */
    private ZegoVideoConfig videoConfig = new ZegoVideoConfig();//视频配置
    /**
     * Remote streams now playing: onRoomStreamUpdate adds and removes ids, and stopPublishing
     * stops playing each one listed.
     */
    private List<String> streamIds = new ArrayList<>();
    private boolean publishing;//是否在推流
    /**
     * Kept from ADD and DELETE user updates, clamped at zero, and reset to zero by stopPublishing.
     */
    private int userCount;//用户数量

    @Override
    public void createObserver() {

    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake so capture and preview continue while the device sits
        // unattended.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarHelper.setTranslucentForView(this, 0, binding.preview);

        // Handlers follow the code, not the view ids: llQrCode opens the permission dialog,
        // llSwitchover closes the screen, llTransition flips the camera, llProjectionScreen
        // rotates, and tapping the preview hides or shows the controls.
        binding.llQrCode.setOnClickListener(v -> onPermissionDialogClick(v));
        binding.llSwitchover.setOnClickListener(v -> onBackClick(v));
        binding.tvStart.setOnClickListener(v -> onMonitorButtonClick(v));
        binding.llTransition.setOnClickListener(v -> onSwitchCameraClick(v));
        binding.llProjectionScreen.setOnClickListener(v -> onRotateClick(v));
        binding.llSetting.setOnClickListener(v -> onSettingsClick(v));
        binding.preview.setOnClickListener(v -> onToggleControlsClick(v));

        // Seeds landscape from the real orientation, so the first rotate click flips away from
        // what is on screen.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        } else {
            landscape = false;
        }

        showHomeTipOnce();
    }

    private void onPermissionDialogClick(View view) {
        LoginUtils.checkLogin(context, () -> showDialog());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onMonitorButtonClick(View view) {
        LoginUtils.checkLogin(context, () -> toggleMonitor());
    }

    private void onSwitchCameraClick(View view) {
        // Ignored while no engine exists; startPublishing applies frontCamera again, so the choice
        // also holds for later streams.
        if (engine != null) {
            frontCamera = !frontCamera;
            engine.useFrontCamera(frontCamera);
        }
    }

    private void onRotateClick(View view) {
        landscape = !landscape;
        applyOrientation();
    }

    private void onSettingsClick(View view) {
        LoginUtils.checkLogin(context, () -> openSettings());
    }

    private void onToggleControlsClick(View view) {
        // Title bar, start button and button row are hidden or shown together, and the next tap on
        // the preview reverses it.
        controlsHidden = !controlsHidden;
        binding.titleRoot.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
        binding.tvStart.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
        binding.llButton.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
    }

    private void startMonitor() {
        PermissionUtils.requestPermissions(this, PermissionUtils.PERMISSIONS, PermissionUtils.CAMERA_TIP, new PermissionUtils.Callback() {
            @Override
            public void onGranted() {
                super.onGranted();
                // A token is fetched only after permissions are granted, and the room is joined
                // only once it arrives.
                RoomTokenHelper.refreshToken(UserStore.getUserId(), true, token -> onTokenReceived(token));
            }

            private void onTokenReceived(String token) {
                // Order matters: the handler and the login both call the engine, so it must be
                // created first.
                initEngine();
                registerEventHandler();
                loginRoom(token);
            }
        });
    }

    private void toggleMonitor() {
        // The button label holds the on/off state. The stop label is set only after a successful
        // login, so after a failed login the next click starts again.
        if (binding.tvStart.getText().toString().equals("开始监控")) {
            startMonitor();
        } else {
            stopMonitor();
            binding.tvStart.setText("开始监控");
        }
    }

    private void stopMonitor() {
        // Every step is guarded on the engine, so calling this from onDestroy does nothing if
        // monitoring never started or was already stopped. The order is: stop the stream, leave
        // the room, destroy the engine, then report offline.
        if (engine != null) {
            stopPublishing();
            engine.logoutRoom();
            ZegoExpressEngine.destroyEngine(new IZegoDestroyCompletionCallback() {
                @Override
                public void onDestroyCompletion() {

                }
            });
            // Cleared right away without waiting for the destroy callback, so every later engine
            // guard treats monitoring as stopped.
            engine = null;
            // The offline report is network I/O, so it runs on the network executor rather than
            // the main thread.
            AppExecutors.runNetworkIO(() -> reportOffline());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Syncs landscape with the new configuration, then resends the matching resolution and
        // orientation to the engine, if one exists.
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        } else {
            landscape = false;
        }
        applyOrientation();
        super.onConfigurationChanged(newConfig);
    }


    private void initEngine() {
        ZegoEngineProfile profile = new ZegoEngineProfile();
        // The app ID comes from a string resource; Long.parseLong throws NumberFormatException if
        // it is not numeric.
        profile.appID = Long.parseLong(getString(R.string.appID));
        profile.scenario = ZegoScenario.DEFAULT;
        profile.application = getApplication();
        // No handler is passed at creation; registerEventHandler installs one right after this.
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    @Override
    protected void onDestroy() {
        // Runs on every destroy; stopMonitor does nothing when the engine is already null.
        stopMonitor();
        super.onDestroy();
    }

    void registerEventHandler() {
        engine.setEventHandler(new IZegoEventHandler() {
            @Override
            public void onPlayerStateUpdate(String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData);
                if (state == ZegoPlayerState.PLAY_REQUESTING) {
                } else if (state == ZegoPlayerState.PLAYING) {
                } else if (state == ZegoPlayerState.NO_PLAY) {
                }
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
                if (state == ZegoPublisherState.PUBLISH_REQUESTING) {
                } else if (state == ZegoPublisherState.PUBLISHING) {
                } else if (state == ZegoPublisherState.NO_PUBLISH) {
                }
            }

            @Override
            public void onNetworkQuality(String userID, ZegoStreamQualityLevel upstreamQuality, ZegoStreamQualityLevel downstreamQuality) {
                super.onNetworkQuality(userID, upstreamQuality, downstreamQuality);
            }

            @Override
            public void onRoomOnlineUserCountUpdate(String roomID, int count) {
                super.onRoomOnlineUserCountUpdate(roomID, count);
                // 房间内只剩自己时停止推流
                if (count <= 1) {
                    stopPublishing();
                }
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                super.onRoomUserUpdate(roomID, updateType, userList);
                // Example: with userCount 0 and no stream, one user joins, giving 1, and
                // publishing starts after a fresh token. A second join gives 2 and publishes
                // nothing new. A DELETE of two users at count 1 gives -1, which is clamped to 0
                // and stops publishing.
                if (updateType == ZegoUpdateType.ADD) {
                    userCount += userList.size();
                    if (!publishing) {
                        fetchTokenAndPublish();
                    }
                } else if (updateType == ZegoUpdateType.DELETE) {
                    userCount -= userList.size();
                    userCount = Math.max(userCount, 0);
                    if (userCount <= 0) {
                        stopPublishing();
                    }
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                // Every remote stream is played as soon as it appears and is recorded, so
                // stopPublishing can later stop it.
                for (ZegoStream stream : streamList) {
                    if (updateType == ZegoUpdateType.ADD) {
                        engine.startPlayingStream(stream.streamID);
                        streamIds.add(stream.streamID);
                    } else if (updateType == ZegoUpdateType.DELETE) {
                        engine.stopPlayingStream(stream.streamID);
                        streamIds.remove(stream.streamID);
                    }
                }
            }

            @Override
            public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData);
                if (reason == ZegoRoomStateChangedReason.LOGINING) {
                } else if (reason == ZegoRoomStateChangedReason.LOGINED) {
                } else if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED) {
                } else if (reason == ZegoRoomStateChangedReason.RECONNECTING) {
                } else if (reason == ZegoRoomStateChangedReason.RECONNECTED) {
                } else if (reason == ZegoRoomStateChangedReason.RECONNECT_FAILED) {
                } else if (reason == ZegoRoomStateChangedReason.KICK_OUT) {
                    // On a kick-out the whole session is torn down and the label is reset, so the
                    // next click starts monitoring again.
                    stopMonitor();
                    binding.tvStart.setText("开始监控");
                } else if (reason == ZegoRoomStateChangedReason.LOGOUT) {
                } else if (reason == ZegoRoomStateChangedReason.LOGOUT_FAILED) {
                }
            }

            @Override
            public void onRoomTokenWillExpire(String roomID, int remainSeconds) {
                super.onRoomTokenWillExpire(roomID, remainSeconds);
                // Only this device's room is renewed; loginRoom uses the user id as the room id.
                if (roomID.equals(UserStore.getUserId())) {
                    RoomTokenHelper.refreshToken(UserStore.getUserId(), true, token -> renewToken(token));
                }
            }

            private void renewToken(String token) {
                engine.renewToken(UserStore.getUserId(), token);
            }
        });
    }

    void startPreview() {
        // Sets the encode size and orientation on the engine before the preview starts.
        applyOrientation();
        ZegoCanvas previewCanvas = new ZegoCanvas(findViewById(R.id.preview));
        engine.startPreview(previewCanvas);
    }

    private void applyOrientation() {
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (engine != null) {
                // Landscape encodes at 480x270 and portrait at 270x480, the same 16:9 frame turned
                // a quarter turn.
                videoConfig.setEncodeResolution(480, 270);
                engine.setAppOrientation(ZegoOrientation.ORIENTATION_90);
                engine.setVideoConfig(videoConfig);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (engine != null) {
                videoConfig.setEncodeResolution(270, 480);
                engine.setAppOrientation(ZegoOrientation.ORIENTATION_0);
                engine.setVideoConfig(videoConfig);
            }
        }
    }

    void loginRoom(String token) {
        ZegoUser user = new ZegoUser(UserStore.getUserId());
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = token;
        // The user id is both room id and user id. isUserStatusNotify must be true for the engine
        // to deliver the user join and leave updates that drive publishing.
        config.isUserStatusNotify = true;
        engine.loginRoom(UserStore.getUserId(), user, config, (errorCode, extendedData) -> onLoginResult(errorCode, extendedData));
    }

    void fetchTokenAndPublish() {
        // A fresh token is fetched before each publish, and startPublishing applies it to the room
        // first.
        RoomTokenHelper.refreshToken(UserStore.getUserId(), true, token -> startPublishing(token));
    }

    private void onLoginResult(int errorCode, JSONObject extendedData) {
        // An error code of 0 means success: the label switches to stop, the preview starts and the
        // online report runs off the main thread. Any other code only shows a toast and leaves the
        // label on start.
        if (errorCode == 0) {
            binding.tvStart.setText("停止监控");
            startPreview();

            AppExecutors.runNetworkIO(() -> reportOnline());
        } else {
            ToastUtils.show("登录房间失败，请重试");
        }
    }

    private static void reportOnline() {
        // Static and stateless; the user id is read from UserStore when it runs, on the network
        // executor.
        HttpUtils.getService(CommonApiService.class).cameraOnline(new CameraOnlineDto(UserStore.getUserId()));
    }

    private static void reportOffline() {
        HttpUtils.getService(CommonApiService.class).cameraOffline(new CameraOnlineDto(UserStore.getUserId()));
    }


    private void startPublishing(String token) {
        engine.renewToken(UserStore.getUserId(), token);
        // The stream id is the user id, the same value used for the room.
        engine.startPublishingStream(UserStore.getUserId());
        engine.useFrontCamera(frontCamera);
        publishing = true;
    }

    void stopPublishing() {
        if (engine != null) {
            engine.stopPublishingStream();
            // Resetting publishing and userCount lets the next user ADD start publishing again.
            publishing = false;
            userCount = 0;
            for (String streamId : streamIds) {
                engine.stopPlayingStream(streamId);
            }
        }
    }

    private void showDialog() {
        PermissionDialog dialog = new PermissionDialog(context);
        dialog.show();
    }

    private void openSettings() {
        startActivity(new Intent(context, CameraSettingActivity.class));
    }

    private void showHomeTipOnce() {
        // The flag is written before the tip is built, so the tip is only shown on the first
        // visit.
        boolean tip = (boolean) SpUtils.get("HOME_TIP", false);
        if (!tip) {
            SpUtils.put("HOME_TIP", true);
            // The flag is already saved at this point, so closing the app before this dialog
            // appears still suppresses it later.
            new ConfirmDialog.Builder(context
                    , "操作提示"
                    , "监控端、摄像头分别需在不同手机上，登录两个不同的账号进行绑定监控"
                    , "我知道了").show(false);
        }
    }
}
