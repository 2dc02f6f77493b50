/*
 * Plays one video whose path comes in the EXTRA_DATA intent extra, in a full-screen window with no
 * title bar. onCreate inflates the binding and calls init, which sets up the GSY player view with
 * a title, a cover frame loaded by Glide, rotation handling and a back button, starts playback,
 * and then shows an ad in adLayout. onPause and onResume pass through to the player, and onDestroy
 * releases the players, the orientation listener and the ad. Back first leaves landscape and only
 * then finishes.
 */
package com.dravetix.sjspjk.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.dravetix.sjspjk.databinding.ActivityVideoPlayBinding;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;

import adsdk.AdControl;

public class VideoPlayActivity extends AppCompatActivity {

    private ActivityVideoPlayBinding binding;

    private Context context;

    //全屏参数
    private OrientationUtils orientationUtils;

    /**
     * Created with the activity; show attaches it to adLayout, and onDestroy destroys it.
     */
    private final AdControl adControl = new AdControl();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this comes before the
        // binding is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        init(savedInstanceState);
    }

    private void init(@Nullable Bundle savedInstanceState) {
        //获取视频和封面地址
        String videoUrl = getIntent().getStringExtra("EXTRA_DATA");
        // The File is used only to take the last path segment as the title, so "/sdcard/a.mp4" is
        // shown as "a.mp4".
        File file = new File(videoUrl);

        binding.videoPlayer.setUp(videoUrl, true, file.getName());
        //增加封面
        ImageView imageView = new ImageView(this);
        // Glide decodes a frame from the same path and center-crops it to fill the cover view
        // shown before playback starts.
        Glide.with(context).load(videoUrl).transform(new CenterCrop()).into(imageView);
        binding.videoPlayer.setThumbImageView(imageView);
        //增加title
        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        //是否可以滑动调整
        binding.videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        binding.videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        // Playback starts at once, after setUp and the listeners are in place, with no tap from
        // the user.
        binding.videoPlayer.startPlayLogic();

        setupAdBanner();
    }


    private void setupAdBanner() {
        adControl.show(binding.adLayout, this);
    }

    /**
     * Adds no FLAG_ACTIVITY_NEW_TASK, so the context should be an Activity. videoPath must be
     * non-null for init.
     */
    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("EXTRA_DATA", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing here stops playback while the activity is hidden; onResume continues from the
        // same point.
        binding.videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        binding.videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases every player held by the library's shared manager, not only this view's player.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        adControl.destroy();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // While in landscape, clicking the fullscreen button runs resolveByClick to rotate
            // back, and this press is consumed without finishing.
            binding.videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clearing the callbacks before finishing stops the player from calling back into an
        // activity that is going away.
        binding.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }
}
