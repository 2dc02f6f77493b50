package com.dravetix.sjspjk.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ly.tool.util.UserStore;
import com.dravetix.sjspjk.base.BaseAdActivity;
import com.dravetix.sjspjk.databinding.ActivityCameraSettingBinding;

/**
 * Settings screen showing the stored user name and user id. The id shown is the same value
 * CameraActivity uses as its room id and stream id.
 */
public class CameraSettingActivity extends BaseAdActivity<ActivityCameraSettingBinding> {


    @Override
    public void createObserver() {

    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setTitleCenter("设置");
        binding.tvName.setText(UserStore.getUserName());
        binding.tvCid.setText(UserStore.getUserId());
    }
}
