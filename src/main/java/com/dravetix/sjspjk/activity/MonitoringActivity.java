/*
 * Shows a remote camera's live stream through the Zego Express engine and lets the user take
 * screenshots, record the screen and talk back, while counting down and charging viewing time.
 * Pressing play runs a chain: available time is fetched, a room token is requested (or a pay
 * dialog is shown), then the engine is created, its event handler set and the room joined under
 * the camera ID. When the camera's stream appears in the room, playback starts, a one-time preview
 * snapshot is saved and a per-minute countdown begins; each tick sends a deduction request from a
 * background retry loop. stopMonitoring tears everything down and resets the flags that the UI
 * handlers and engine callbacks check. It is reached from activity results, kick-out, stream
 * removal, the end of the countdown, a network timeout and onDestroy.
 */
package com.dravetix.sjspjk.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import com.duoduoshipin.kanjia.R;
import com.ly.tool.activity.PayActivity;
import com.ly.tool.dialog.PayTipDialog;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.DataResponse;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.CameraOnlineDto;
import com.ly.tool.net.common.dto.DeductTimeDto;
import com.ly.tool.net.common.vo.MyCameraVO;
import com.ly.tool.net.common.vo.UserFeatureVO;
import com.ly.tool.util.SpUtils;
import com.ly.tool.util.FileUtils;
import com.ly.tool.util.PermissionUtils;
import com.ly.tool.util.ToastUtils;
import com.ly.tool.util.UserStore;
import com.dravetix.sjspjk.base.BaseAdActivity;
import com.dravetix.sjspjk.databinding.ActivityMonitoringBinding;
import com.dravetix.sjspjk.service.ScreenRecordService;

import event.SwitchEvent;

import monitor.UseTimeHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import im.zego.zegoexpress.ZegoExpressEngine;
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

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class MonitoringActivity extends BaseAdActivity<ActivityMonitoringBinding> {

    /**
     * Camera passed in through EXTRA_DATA. Its cid serves as the room ID, the played stream ID and
     * the user ID of the camera inside the room, so every room callback is matched against it.
     */
    MyCameraVO camera;

    /**
     * Null until createEngine runs and set back to null by stopMonitoring, so the null checks
     * elsewhere mean "no live session".
     */
    ZegoExpressEngine engine;
    private boolean landscape;
    private boolean controlsHidden;

    /**
     * Minutes in the current countdown (purchased minutes plus one), set by startCountdown.
     */
    private long totalTime;
    /**
     * Latest countdown tick. refreshUi shows totalTime minus this only when both values are
     * non-zero.
     */
    private long usedTime;

    private boolean recording;
    /**
     * When true, each countdown tick also adds the elapsed minutes to the "USE_TIME" preference.
     */
    private boolean saveUsedTime;
    private int purchasedMinutes;

    /**
     * Ends the deduction loop. It is written from the network thread (response result) and from
     * the UI thread (timeout, onDestroy), hence atomic.
     */
    private final AtomicBoolean requestSuccess = new AtomicBoolean(false);
    private Disposable offlineCheckDisposable;
    /**
     * Failed deduction attempts in the current loop; reset at the start of each loop.
     */
    private int retryCount = 0;

    /**
     * Set on the first PLAYING state and not cleared in this class, so the preview image is saved
     * once per activity instance.
     */
    private boolean snapshotTaken;
    private Disposable countdownDisposable;

    /**
     * True from the moment the camera's stream is added until stopMonitoring; screenshot,
     * recording and mic actions require it.
     */
    boolean streaming;
    boolean speaking;


    /**
     * Default video config, re-applied to the engine after each orientation change.
     */
    private final ZegoVideoConfig videoConfig = new ZegoVideoConfig();
    /**
     * Drives the play button's visibility: cleared after a successful room login, set again by
     * stopMonitoring.
     */
    private boolean needLogin = true;

    /**
     * Null until ScreenRecordService is first started. Later grants are sent over EventBus
     * instead, and onDestroy stops the service through this intent.
     */
    private Intent screenRecordIntent = null;

    /**
     * Starts this page for a result with request code 1002, so the caller's onActivityResult can
     * learn when monitoring ended with RESULT_OK.
     */
    public static void open(Fragment ctx, MyCameraVO camera) {
        Intent intent = new Intent(ctx.getContext(), MonitoringActivity.class);
        intent.putExtra("EXTRA_DATA", camera);
        ctx.startActivityForResult(intent, 1002);
    }

    @Override
    public void createObserver() {
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        // binding is already usable here because setupWindow and refreshUi write to its views; the
        // initial orientation is read from the current configuration.
        camera = getIntent().getParcelableExtra("EXTRA_DATA");
        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        setupWindow();
        refreshUi();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A page started with code 1002 that returns RESULT_OK ends monitoring and forwards
        // RESULT_OK to this page's own caller. resultCode 1001 instead carries a new camera name,
        // which updates the title.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            stopMonitoring();
            setResult(RESULT_OK, new Intent());
            finish();
        }else if(requestCode == 1002 && resultCode == 1001){
            if(data!=null){
                String cameraName = data.getStringExtra("EXTRA_DATA");
                if(!TextUtils.isEmpty(cameraName)){
                    camera.setCname(cameraName);
                    setTitleCenter(cameraName);
                }
            }
        }else if(requestCode == 1 && resultCode == RESULT_OK){
            // Code 1 is the screen-capture consent request from startScreenRecord. On the first
            // grant the service is started (as a foreground service on Android O and later) with
            // the grant data; on later grants SwitchEvent(true, ...) carries the new grant over
            // EventBus.
            if(screenRecordIntent == null){
                //开始录屏
                screenRecordIntent = new Intent(this, ScreenRecordService.class);
                screenRecordIntent.putExtra("resultCode", resultCode);
                screenRecordIntent.putExtra("data", data);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(screenRecordIntent);
                } else {
                    startService(screenRecordIntent);
                }
            }else{
                EventBus.getDefault().post(new SwitchEvent(true, resultCode, data));
            }
            updateRecordingUi(true);
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layout is inflated again for the new orientation, so every view reference is
        // replaced. Listeners, ads and the play canvas must therefore be set up again on the new
        // views, which the following calls do.
        binding = ActivityMonitoringBinding.bind(LayoutInflater.from(context).inflate(R.layout.activity_monitoring, null));
        setContentView(binding.getRoot());
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        setupWindow();
        refreshUi();
        initAd();

        // Reattaches the running stream to the newly inflated preview view; it does nothing unless
        // a stream is playing.
        startPlayback();

        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onDestroy() {
        // Marking the request as successful makes any running deduction loop exit at its next
        // check instead of retrying after this page is gone.
        requestSuccess.set(true);
        stopMonitoring();

        if (screenRecordIntent != null) {
            stopService(screenRecordIntent);
        }

        disposeOfflineCheck();

        super.onDestroy();
    }

    private void setupWindow() {
        // Keeps the screen on while the page is visible. The status-bar style is chosen from the
        // current configuration, not from the landscape field.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        statusbar.StatusBarHelper.setTranslucentForView(this, 0, binding.titleRoot);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            statusbar.StatusBarHelper.applyLandscape(this);
        } else {
            statusbar.StatusBarHelper.applyPortrait(this);
        }
    }

    private void refreshUi() {
        setTitleCenter("摄像头：" + camera.getCname());
        updateOnlineStatus(camera.isOnline());
        updateRecordingUi(recording);
        updateSpeakingUi(speaking);

        // Restores the remaining minutes after the views are rebuilt. Example: totalTime 31 and
        // usedTime 4 show 27; before the first tick (usedTime 0) the text is left as it is.
        if (!(totalTime == 0 || usedTime == 0)) {
            binding.tvTime.setText("可使用时长：" + (totalTime - usedTime) + "分钟");
        }
        binding.ivPlay.setVisibility(needLogin ? View.VISIBLE : View.GONE);

        // Listeners are installed here rather than once in init because onConfigurationChanged
        // replaces all views.
        binding.llReturn.setOnClickListener(this::onBackButtonClick);
        binding.ivPlay.setOnClickListener(this::onPlayClick);
        binding.ivSetting.setOnClickListener(this::onSettingClick);
        binding.ivFullScreen.setOnClickListener(this::onOrientationClick);
        binding.ivFullScreen1.setOnClickListener(this::onOrientationButtonClick);
        binding.viewFullScreen.setOnClickListener(this::onToggleControls);
        binding.llScreenshot.setOnClickListener(this::onScreenshotClick);
        binding.llScreenRecording.setOnClickListener(this::onScreenRecordClick);
        binding.llSpeak.setOnClickListener(this::onMicClick);
        // Setting a listener makes the button bar clickable, so taps on it are handled there
        // rather than by views behind it, such as viewFullScreen.
        binding.llButton.setOnClickListener(MonitoringActivity::onNoopClick);
    }

    private void onBackButtonClick(View v) {
        exitPage();
    }

    private void onPlayClick(View v) {
        // Starting monitoring first checks the available time. onAvailableTime then continues with
        // a token request and room login.
        UseTimeHelper.getAvailableTime(context, this::onAvailableTime);
    }

    private void onSettingClick(View v) {
        MonitoringSettingActivity.start(this, camera);
    }

    private void onOrientationClick(View v) {
        toggleOrientation();
    }

    private void onOrientationButtonClick(View v) {
        toggleOrientation();
    }

    private void onToggleControls(View v) {
        // Only in landscape does a tap on the video hide or show the title and button bars; in
        // portrait the tap is ignored.
        if (landscape) {
            controlsHidden = !controlsHidden;
            binding.titleRoot.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
            binding.llButton.setVisibility(controlsHidden ? View.GONE : View.VISIBLE);
        }
    }


    private static void onNoopClick(View v) {
    }

    private void onScreenshotClick(View v) {
        // From Android Q on, the snapshot is taken directly. Below Q, it runs only after the
        // permissions in SCREENSHOT_PERMISSIONS are granted, through ScreenshotPermissionCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            takeScreenshot();
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.SCREENSHOT_PERMISSIONS, PermissionUtils.SCREENSHOT_TIP, new ScreenshotPermissionCallback(MonitoringActivity.this));
        }
    }
    private void onScreenRecordClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startScreenRecord();
        } else {
            PermissionUtils.requestPermissions(this, PermissionUtils.RECORD_PERMISSIONS, PermissionUtils.RECORD_TIP, new ScreenRecordPermissionCallback(MonitoringActivity.this));
        }
    }

    /**
     * Audio permission is requested on every tap; MicPermissionCallback then toggles talk-back on
     * or off.
     */
    private void onMicClick(View v) {
        PermissionUtils.requestPermissions(this, PermissionUtils.AUDIO_PERMISSIONS, PermissionUtils.AUDIO_TIP, new MicPermissionCallback(MonitoringActivity.this));
    }


    private void updateOnlineStatus(boolean online) {
        binding.tvOnLineStatus.setText(online ? "在线" : "离线");
        binding.ivOnLineStatus.setImageResource(online ? R.drawable.on_line_icon1 : R.drawable.off_line_icon1);
    }

    /**
     * Stores the state and updates the icon. Orientation picks the inactive icon and text colour
     * (dark in portrait, white in landscape); the active look is the same in both.
     */
    private void updateRecordingUi(boolean active) {
        recording = active;
        if (!landscape) {
            binding.ivScreenRecording.setImageResource(active ? R.drawable.screen_recording_icon1 : R.drawable.screen_recording_icon);
            binding.tvScreenRecording.setTextColor(Color.parseColor(active ? "#4B5CFF" : "#333333"));
        } else {
            binding.ivScreenRecording.setImageResource(active ? R.drawable.screen_recording_icon1 : R.drawable.screen_recording_transparency_icon);
            binding.tvScreenRecording.setTextColor(Color.parseColor(active ? "#4B5CFF" : "#FFFFFF"));
        }
    }

    final void updateSpeakingUi(boolean active) {
        speaking = active;
        if (!landscape) {
            binding.ivSpeak.setImageResource(active ? R.drawable.speak_icon1 : R.drawable.speak_icon);
            binding.tvSpeak.setTextColor(Color.parseColor(active ? "#4B5CFF" : "#333333"));
        } else {
            binding.ivSpeak.setImageResource(active ? R.drawable.speak_icon1 : R.drawable.speak_transparency_icon);
            binding.tvSpeak.setTextColor(Color.parseColor(active ? "#4B5CFF" : "#FFFFFF"));
        }
    }

    /**
     * Continuation of UseTimeHelper.getAvailableTime. The minutes become the base of the countdown
     * in startCountdown, and the token request follows.
     */
    private void onAvailableTime(int totalTime, boolean saveUsedTime) {
        this.purchasedMinutes = totalTime;
        this.saveUsedTime = saveUsedTime;
        checkAuthorization();
    }

    /**
     * The order matters: registerEventHandler and loginRoom both dereference engine, and the
     * handler must be in place before login so that room and stream callbacks are delivered.
     */
    private void startLogin(String jsonStr) {
        createEngine();
        registerEventHandler();
        loginRoom(jsonStr);
    }

    /**
     * The engine's app orientation follows the requested screen orientation (90 for landscape, 0
     * for portrait), and the stored video config is applied again after each change.
     */
    private void toggleOrientation() {
        landscape = !landscape;
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (engine != null) {
                engine.setAppOrientation(ZegoOrientation.ORIENTATION_90);
                engine.setVideoConfig(videoConfig);
            }
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (engine != null) {
                engine.setAppOrientation(ZegoOrientation.ORIENTATION_0);
                engine.setVideoConfig(videoConfig);
            }
        }
    }

    /**
     * In landscape, back switches to portrait instead of leaving; a second back then finishes the
     * page.
     */
    private void exitPage() {
        if (landscape) {
            toggleOrientation();
        } else {
            finish();
        }
    }

    /**
     * Recording and publishing are stopped before the room is left. When no engine was created,
     * or it was already destroyed, the method returns before logout.
     */
    private void stopMonitoring() {
        streaming = false;
        needLogin = true;
        binding.ivPlay.setVisibility(View.VISIBLE);

        stopScreenRecording();
        stopPublishing();
        // When no engine exists, recording and publishing are still reset, but the room logout and
        // the countdown disposal below are skipped.
        if (engine == null) return;

        engine.logoutRoom();
        ZegoExpressEngine.destroyEngine(MonitoringActivity::onEngineDestroyed);
        engine = null;
        disposeCountdown();
    }

    /**
     * Saves a frame of the played camera stream as a screenshot; it requires both a live engine
     * and an added stream.
     */
    final void takeScreenshot() {
        if (engine == null || !streaming) {
            ToastUtils.show("您还未开启监控");
            return;
        }
        engine.takePlayStreamSnapshot(camera.getCid(), this::saveScreenshot);
    }

    /**
     * Called from the PLAYING player state. It saves a thumbnail under an ID derived from the
     * camera ID; other code can read it through FileUtils.getPreviewPath.
     */
    private void takePlaybackSnapshot() {
        if (snapshotTaken) return;
        snapshotTaken = true;
        engine.takePlayStreamSnapshot(camera.getCid(), this::saveScreenshotPreview);
    }

    /**
     * Any existing preview file is deleted first so the new frame replaces it. The error code is
     * not checked, and failures are only logged.
     */
    private void saveScreenshotPreview(int errorCode, Bitmap bitmap) {
        try {
            String camid = "preview_" + camera.getCid();
            String filePath = FileUtils.getPreviewPath(context, camid);
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            FileUtils.saveBitmap(bitmap, filePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the frame to the screenshot path, copies it into the photo album and reports success;
     * any exception shows a failure toast instead.
     */
    private void saveScreenshot(int errorCode, Bitmap bitmap) {
        try {
            String filePath = FileUtils.getScreenshotPath(context);
            FileUtils.saveBitmap(bitmap, filePath);
            FileUtils.saveToAlbum(context, filePath);
            ToastUtils.show("截屏成功，已保存到截屏记录和本地相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("保存图片失败，请稍后重试");
        }
    }

    /**
     * Acts as a toggle. When no recording is active, it asks the system for screen-capture consent
     * (result handled under code 1 in onActivityResult); otherwise it stops the current recording.
     */
    final void startScreenRecord() {
        if (engine==null || !streaming){
            ToastUtils.show("您还未开启监控");
        }else{
            if(screenRecordIntent == null || !recording){
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
                startActivityForResult(captureIntent, 1);
            }else{
                stopScreenRecording();
            }
        }
    }

    /**
     * Posts SwitchEvent(false) on EventBus and resets the button state; stopMonitoring calls it
     * even when nothing is recording.
     */
    private void stopScreenRecording() {
        EventBus.getDefault().post(new SwitchEvent(false));
        updateRecordingUi(false);
    }

    /**
     * Stops the talk-back stream when an engine exists and always resets the speaking button.
     */
    final void stopPublishing() {
        if (engine != null) {
            engine.stopPublishingStream();
        }
        updateSpeakingUi(false);
    }

    private void disposeOfflineCheck() {
        if (offlineCheckDisposable != null) {
            offlineCheckDisposable.dispose();
            offlineCheckDisposable = null;
        }
    }

    private void disposeCountdown() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Used after the views are rebuilt, because the previous canvas view was discarded; it starts
     * playback again on the new preview view.
     */
    private void startPlayback() {
        if (streaming) {
            if (engine != null) {
                ZegoCanvas playCanvas = new ZegoCanvas(findViewById(R.id.preview));
                engine.startPlayingStream(camera.getCid(), playCanvas);
            }
        }
    }

    /**
     * Emits 1..totalTime, the first value immediately and then one per minute. Example: 30
     * purchased minutes give totalTime 31; ticks 1..30 show 30..1 minutes left and each sends a
     * deduction, tick 31 is skipped, and completion then stops monitoring and shows 0.
     */
    private void startCountdown() {
        // Read once when the countdown starts, so each tick stores this base plus the ticks so
        // far, e.g. 5 stored and tick 3 give 8.
        int useTime = (Integer) SpUtils.get("USE_TIME", 0);
        totalTime = purchasedMinutes + 1;
        countdownDisposable = io.reactivex.Observable.intervalRange(1, totalTime, 0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread()).doOnNext(delay -> {
                    // The final emission only marks the end; completion handles the shutdown.
                    if (delay == totalTime) {
                        return;
                    }
                    usedTime = delay;
                    Log.e("倒计时", "倒计时间隔：" + delay);
                    binding.tvTime.setText("可使用时长：" + (totalTime - delay) + "分钟");
                    // Both branches send the per-minute deduction; only the local "USE_TIME"
                    // update depends on saveUsedTime.
                    if (saveUsedTime) {
                        SpUtils.put("USE_TIME", (int) (useTime + delay));
                        deductTimeInBackground();
                    } else {
                        deductTimeInBackground();
                    }
                }).doOnComplete(() -> {
                    Log.e("倒计时", "倒计时完成");
                    usedTime = totalTime;
                    this.stopMonitoring();
                    binding.tvTime.setText("可使用时长：0分钟");
                }).doOnError(throwable -> {
                    Log.e("倒计时", "倒计时发生错误");
                    usedTime = totalTime;
                    this.stopMonitoring();
                    binding.tvTime.setText("可使用时长：0分钟");
                }).subscribe();
    }

    /**
     * Runs once, 2 seconds after a successful room login. If no camera stream has been added by
     * then, the camera is reported offline.
     */
    private void scheduleOfflineCheck() {
        offlineCheckDisposable = io.reactivex.Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(t -> {
                    disposeOfflineCheck();
                    if (!streaming) {
                        ToastUtils.show("摄像头不在线，请进入采集摄像头点击开始监控");
                        markCameraOffline();
                    }
                });
    }

    /**
     * Updates the camera object and status display at once, then notifies the server on the
     * network executor; the response is not read.
     */
    private void markCameraOffline() {
        camera.setOnline(false);
        updateOnlineStatus(camera.isOnline());
        AppExecutors.runNetworkIO(this::notifyCameraOffline);
    }

    private void notifyCameraOffline() {
        HttpUtils.getService(CommonApiService.class).cameraOffline(new CameraOnlineDto(camera.getCid()));
    }

    private void deductTimeInBackground() {
        AppExecutors.runNetworkIO(this::deductTimeLoop);
    }

    /**
     * Repeats the deduction request every 3 seconds until it succeeds or requestSuccess is set
     * elsewhere. Starting a new loop resets the shared flag and counter, so an overlapping loop
     * also keeps running until the flag becomes true.
     */
    private void deductTimeLoop() {
        requestSuccess.set(false);
        retryCount = 0;
        while (!requestSuccess.get()) {
            DataResponse<List<UserFeatureVO>> response = HttpUtils.getService(CommonApiService.class)
                    .deductTime(new DeductTimeDto(1));
            requestSuccess.set(response.success());
            if (!requestSuccess.get()) {
                // From the tenth failure on, each further failure posts onNetworkTimeout again
                // until that handler sets the flag on the UI thread. Example: ten failures span
                // nine 3-second sleeps (27 s plus request time).
                if (++retryCount >= 10) {
                    AppExecutors.runOnUi(this::onNetworkTimeout);
                }
                try {
                    Thread.sleep(3000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ends the session on the UI thread and sets the flag so that the deduction loop stops
     * retrying.
     */
    private void onNetworkTimeout() {
        ToastUtils.show("网络未获取的返回，已断开监控，请稍后重试");
        this.stopMonitoring();
        requestSuccess.set(true);
    }

    /**
     * Requests a room token for the camera. On success the engine is created and the room joined;
     * when payment is required, a dialog offers the pay page instead.
     */
    private void checkAuthorization() {
        monitor.RoomTokenHelper.getToken(camera.getCid(), false, new monitor.RoomTokenHelper.Callback() {
            @Override
            public void onSuccess(String jsonStr) {
               startLogin(jsonStr);
            }

            @Override
            public void onNeedPay() {
                new PayTipDialog(context).setOnConfirmListener(this::openPayPage).show();
            }

            private void openPayPage() {
                context.startActivity(new Intent(context, PayActivity.class));
            }
        });
    }

    /**
     * Builds a fresh engine from the numeric app ID in resources; Long.parseLong throws if that
     * string is not a number. No handler is passed here, since registerEventHandler sets it next.
     */
    void createEngine(){
        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = Long.parseLong(getString(R.string.appID));
        profile.scenario = ZegoScenario.DEFAULT;
        profile.application = this.getApplication();
        engine = ZegoExpressEngine.createEngine(profile, null);
    }

    /**
     * The room ID is the camera ID and the token string is passed unchanged. isUserStatusNotify
     * enables the user join and leave callbacks used by onRoomUserUpdate.
     */
    void loginRoom(String jsonStr){
        ZegoUser user = new ZegoUser(UserStore.getUserId());
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.token = jsonStr;
        config.isUserStatusNotify = true;
        String roomId = camera.getCid();
        engine.loginRoom(roomId, user, config, this::onLoginResult);
    }

    /**
     * Routes engine events back into this page: playback starting triggers the preview snapshot,
     * kick-out and stream removal stop monitoring, token expiry renews the token, and the camera
     * user leaving marks it offline.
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
                // The first PLAYING state saves the preview image; later ones are ignored by
                // takePlaybackSnapshot.
                if(state == ZegoPlayerState.PLAYING){
                    takePlaybackSnapshot();
                }
                else if(state == ZegoPlayerState.NO_PLAY){
                }
                else if(state == ZegoPlayerState.PLAY_REQUESTING){
                }
            }

            @Override
            public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData);
                if(state == ZegoPublisherState.PUBLISHING){
                }
                else if(state == ZegoPublisherState.NO_PUBLISH){
                }
                else if(state == ZegoPublisherState.PUBLISH_REQUESTING){
                }
            }

            @Override
            public void onRoomStateChanged(String roomID, ZegoRoomStateChangedReason reason, int errorCode, JSONObject extendedData) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData);
                if(reason == ZegoRoomStateChangedReason.LOGINING || reason == ZegoRoomStateChangedReason.LOGINED || reason == ZegoRoomStateChangedReason.LOGIN_FAILED
                        || reason == ZegoRoomStateChangedReason.RECONNECTING || reason == ZegoRoomStateChangedReason.RECONNECTED || reason == ZegoRoomStateChangedReason.RECONNECT_FAILED){
                }else if(reason == ZegoRoomStateChangedReason.KICK_OUT){
                    // Being removed from the room ends the session the same way as a manual stop.
                    stopMonitoring();
                }
                else if(reason == ZegoRoomStateChangedReason.LOGOUT  || reason == ZegoRoomStateChangedReason.LOGOUT_FAILED){
                }
            }

            @Override
            public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
                // Updates for other streams in the room are ignored; only a stream whose ID equals
                // the camera ID counts.
                boolean isMyStream = false;
                for(ZegoStream stream : streamList){
                    if(stream.streamID.equals(camera.getCid())){
                        isMyStream = true;
                        break;
                    }
                }
                if(!isMyStream) return;
                String streamID = camera.getCid();
                // The streaming guard makes a repeated ADD a no-op, so playback and the countdown
                // start once per session.
                if(updateType == ZegoUpdateType.ADD && !streaming){
                    // 播放我们的流
                    ZegoCanvas playCanvas = new ZegoCanvas(findViewById(R.id.preview));
                    engine.startPlayingStream(streamID, playCanvas);
                    streaming = true;
                    camera.setOnline(true);
                    updateOnlineStatus(camera.isOnline());
                    startCountdown();
                } else if(updateType == ZegoUpdateType.DELETE){
                    // 停止播放我们的流
                    engine.stopPlayingStream(streamID);
                    // A DELETE of the camera stream stops playback, marks the camera offline and
                    // tears the session down.
                    camera.setOnline(false);
                    updateOnlineStatus(camera.isOnline());
                    ToastUtils.show("摄像头已停止监控");
                    stopMonitoring();
                }
            }

            @Override
            public void onRoomTokenWillExpire(String roomID, int remainTimeInSecond) {
                super.onRoomTokenWillExpire(roomID, remainTimeInSecond);
                // A fresh token is fetched for this room only and passed to the engine through
                // renewToken, so the session continues past the old token's expiry.
                if(roomID.equals(camera.getCid())){
                    monitor.RoomTokenHelper.refreshToken(camera.getCid(), false, this::renewToken);
                }
            }

            private void renewToken(String jsonStr) {
                engine.renewToken(camera.getCid(), jsonStr);
            }

            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                super.onRoomUserUpdate(roomID, updateType, userList);
                // When the camera user leaves, the camera is only marked offline; playback
                // teardown is left to the stream DELETE update.
                if(updateType == ZegoUpdateType.DELETE){
                    boolean isMyCamera = false;
                    for(ZegoUser user:userList){
                        if(user.userID.equals(camera.getCid())){
                            isMyCamera = true;
                            break;
                        }
                    }
                    if(isMyCamera){
                        ToastUtils.show("摄像头已停止监控");
                        markCameraOffline();
                    }
                }
                else if(updateType == ZegoUpdateType.ADD){
                }
            }
        });
    }

    //登录房间回调
    private void onLoginResult(int errorCode, JSONObject extendedData) {
        // Error code 0 means the room was joined. Only then does the 2-second offline check start
        // and the play button hide; on failure the button stays visible for another try.
        if(errorCode == 0){
            scheduleOfflineCheck();
            needLogin = false;
            binding.ivPlay.setVisibility(View.GONE);
        }else{
            ToastUtils.show("登录房间失败，请重试");
        }
    }


    /**
     * Completion callback for destroyEngine; nothing runs after destruction.
     */
    private static void onEngineDestroyed() {
    }

    /**
     * Continues a screenshot once the permissions requested below Android Q are granted.
     */
    class ScreenshotPermissionCallback extends PermissionUtils.Callback {

        final MonitoringActivity activity;

        ScreenshotPermissionCallback(MonitoringActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted() {
            activity.takeScreenshot();
        }
    }

    class ScreenRecordPermissionCallback extends PermissionUtils.Callback {

        final MonitoringActivity activity;

        ScreenRecordPermissionCallback(MonitoringActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted() {
            activity.startScreenRecord();
        }
    }

    /**
     * After the audio permission is granted, it toggles talk-back on the activity it was created
     * with.
     */
    class MicPermissionCallback extends PermissionUtils.Callback {

        final MonitoringActivity activity;

        MicPermissionCallback(MonitoringActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGranted() {
            // Talk-back needs a live session, so it is refused before the camera stream is
            // playing.
            if (activity.engine == null || !activity.streaming) {
                ToastUtils.show("您还未开启监控");
                return;
            }
            // 关闭摄像头，仅推送音频流
            if (!activity.speaking) {
                // Local camera capture is turned off so only audio is published, under a stream ID
                // made of the user ID followed by the camera ID.
                activity.engine.enableCamera(false);
                activity.engine.startPublishingStream(UserStore.getUserId() + camera.getCid());
                activity.updateSpeakingUi(true);
            } else {
                activity.stopPublishing();
            }
        }
    }

}
