/*
 * Lets the user choose whether this device is used to watch or as the camera. Each tile's click
 * sets purpose and swaps both tiles' background, icon, text color and check mark, so exactly one
 * looks selected. It also gives the confirm button its selector background. Confirm refuses with a
 * toast until a choice is made. It then stores a flag that a choice exists and opens MainActivity
 * with 0 for monitoring or 1 for camera.
 */
package com.dravetix.sjspjk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import statusbar.StatusBarHelper;

import com.duoduoshipin.kanjia.R;
import com.ly.tool.util.SpUtils;
import com.ly.tool.util.ToastUtils;
import com.dravetix.sjspjk.base.BaseAdActivity;
import com.dravetix.sjspjk.databinding.ActivitySelectPurposeBinding;

/**
 * 选择身份 摄像头或监控
 */
public class SelectPurposeActivity extends BaseAdActivity<ActivitySelectPurposeBinding> {

    // 0 未选择，1 监控，2 摄像头
    private int purpose = 0;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentForView(this, 0, binding.constraintLayout);
        StatusBarHelper.setLightMode(this);
        binding.llMonitoring.setOnClickListener(this::selectMonitoring);
        binding.llCamera.setOnClickListener(this::selectCamera);
        binding.tvConfirm.setOnClickListener(this::confirmPurpose);
    }


    @Override
    public void createObserver() {

    }

    /**
     * Every view changed in selectCamera is reset here, so tapping back and forth never leaves
     * both tiles looking selected.
     */
    private void selectMonitoring(View view) {
        purpose = 1;
        binding.llMonitoring.setBackgroundResource(R.drawable.oval_theme8);
        binding.ivMonitoring.setImageResource(R.drawable.select_monitoring_icon1);
        binding.tvMonitoring.setTextColor(Color.parseColor("#FFFFFF"));
        binding.ivMonitoringCheck.setImageResource(R.drawable.select_check1);
        binding.llCamera.setBackgroundResource(R.drawable.frame_add);
        binding.ivCamera.setImageResource(R.drawable.select_camera_icon);
        binding.tvCamera.setTextColor(Color.parseColor("#333333"));
        binding.ivCameraCheck.setImageResource(R.drawable.select_check);
        binding.tvConfirm.setBackgroundResource(R.drawable.oval_theme_selector24);
    }

    /**
     * Same swap as selectMonitoring with the two tiles' roles reversed.
     */
    private void selectCamera(View view) {
        purpose = 2;
        binding.llCamera.setBackgroundResource(R.drawable.oval_theme8);
        binding.ivCamera.setImageResource(R.drawable.select_camera_icon1);
        binding.tvCamera.setTextColor(Color.parseColor("#FFFFFF"));
        binding.ivCameraCheck.setImageResource(R.drawable.select_check1);
        binding.llMonitoring.setBackgroundResource(R.drawable.frame_add);
        binding.ivMonitoring.setImageResource(R.drawable.select_monitoring_icon);
        binding.tvMonitoring.setTextColor(Color.parseColor("#333333"));
        binding.ivMonitoringCheck.setImageResource(R.drawable.select_check);
        binding.tvConfirm.setBackgroundResource(R.drawable.oval_theme_selector24);
    }

    /**
     * Both choices store the same boolean. Which one was picked reaches MainActivity only through
     * the start argument.
     */
    private void confirmPurpose(View view) {
        // 0 means neither tile has been tapped yet. The click handlers only ever assign 1 or 2.
        if (purpose == 0) {
            ToastUtils.show("请选择当前设备的身份用途");
        } else if (purpose == 1) {
            SpUtils.put("SELECT_PURPOSE", true);
            MainActivity.Companion.start(context, 0);
            finish();
        } else if (purpose == 2) {
            SpUtils.put("SELECT_PURPOSE", true);
            MainActivity.Companion.start(context, 1);
            finish();
        }
    }

}
