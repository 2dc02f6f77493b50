/*
 * Records the screen to an MP4 file while running as a foreground service. A start command or a
 * SwitchEvent supplies the projection grant. startRecording then creates a MediaProjection, a
 * MediaRecorder and a VirtualDisplay that mirrors the screen into the recorder's surface. These
 * three fields are the only shared state. stopRecording tears all three down and is reached from
 * events, projection stop, failures and onDestroy.
 */
package com.dravetix.sjspjk.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.duoduoshipin.kanjia.R;
import com.ly.tool.util.DateUtils;
import com.ly.tool.util.FileUtils;
import com.ly.tool.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.SwitchEvent;

/**
 * 录屏服务：用录屏授权（resultCode、data）把屏幕录成视频，保存在视频目录。SwitchEvent 开始新的录制或停止录制
 */
public class ScreenRecordService extends Service {
    /**
     * The notification channel id. It is created on API 26 and later and is used by the builder on
     * all versions.
     */
    private static final String CHANNEL_ID = "screen_record";

    /**
     * The three fields hold at most one session at a time and are all null while nothing is
     * recording.
     */
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;

    @Override
    public void onCreate() {
        super.onCreate();
        // The service stays registered for its whole lifetime and unregisters in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 录屏授权要在前台服务里使用
        startForeground(1, createNotification());
        // A null intent starts no recording, but the foreground notification is already up.
        if (intent != null) {
            startRecording(intent.getIntExtra("resultCode", 0), intent.getParcelableExtra("data"));
        }
        // The system does not recreate the service with a null intent after killing it.
        return START_NOT_STICKY;
    }

    @Subscribe
    public void onSwitchEvent(SwitchEvent event) {
        // A start event while already recording replaces the old session, because startRecording
        // stops it first.
        if (event.isStart()) {
            startRecording(event.getResultCode(), event.getData());
        } else {
            stopRecording();
        }
    }

    private Notification createNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "录屏", NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.screen_recording_icon)
                .setContentTitle("正在录屏")
                .build();
    }

    private void startRecording(int resultCode, Intent data) {
        // Stopping first keeps one recorder, display and projection alive at a time.
        stopRecording();
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // null when the grant is not valid (resultCode not RESULT_OK or no data)
        mediaProjection = manager.getMediaProjection(resultCode, data);
        if (mediaProjection == null) {
            ToastUtils.show("录屏授权失败");
            return;
        }
        // The projection can end outside this class. This callback then tears the session down on
        // the main thread.
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopRecording();
            }
        }, new Handler(Looper.getMainLooper()));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // H264 needs even sizes
        int width = metrics.widthPixels / 2 * 2;
        int height = metrics.heightPixels / 2 * 2;
        String path = FileUtils.getVideoDir(this) + "/" + DateUtils.format(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".mp4";
        mediaRecorder = new MediaRecorder();
        // MediaRecorder requires this order: source, then output format, then file and encoder
        // settings. Setting them out of order throws IllegalStateException.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(path);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setVideoSize(width, height);
        mediaRecorder.setVideoFrameRate(30);
        // This gives 5 bits per pixel per second. At 1080×2400 that is 12,960,000 bits per second.
        mediaRecorder.setVideoEncodingBitRate(5 * width * height);
        try {
            // getSurface is only valid after prepare, so the virtual display can be created only
            // after prepare succeeds.
            mediaRecorder.prepare();
            virtualDisplay = mediaProjection.createVirtualDisplay("ScreenRecord", width, height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            mediaRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("录屏失败，请稍后重试");
            // Cleans up the recorder, display or projection that was created before the failure.
            stopRecording();
        }
    }

    /**
     * 停止录制并释放录制器，已录的文件保留
     */
    private void stopRecording() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                // 还没开始录制或录制时间太短
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            // The field is cleared before stop, so a stopRecording reached again through the
            // onStop callback finds nothing left to release.
            MediaProjection projection = mediaProjection;
            mediaProjection = null;
            projection.stop();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first means no event can start a new recording while the service is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        stopRecording();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
