/*
 * Lets the user add a camera by typing or scanning its Cid, checks the input locally, then submits
 * it on a network thread. The caller passes the cameras already added through newIntent, and the
 * confirm handler uses that list to reject duplicates. Scanning starts CaptureActivity with
 * request code 1002 once permission is granted, and onActivityResult copies a successful scan into
 * the Cid field. A successful add returns RESULT_OK to the caller and closes the page.
 */
package com.dravetix.sjspjk.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import statusbar.StatusBarHelper;

import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.AddCameraDto;
import com.ly.tool.net.common.vo.MyCameraVO;
import com.ly.tool.util.UserStore;
import com.ly.tool.util.PermissionUtils;
import com.ly.tool.util.ToastUtils;
import com.dravetix.sjspjk.base.BaseAdActivity;
import com.dravetix.sjspjk.databinding.ActivityAddCameraInputBinding;
import com.dravetix.sjspjk.scan.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 添加摄像头页面
 */
public class AddCameraInputActivity extends BaseAdActivity<ActivityAddCameraInputBinding> {

    /**
     * The list goes into a Bundle stored under the same "EXTRA_DATA" key as the list inside it, so
     * init must call getBundleExtra first and then read the list from that bundle.
     */
    public static Intent newIntent(Context packageContext, ArrayList<MyCameraVO> cameras) {
        Intent intent = new Intent(packageContext, AddCameraInputActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("EXTRA_DATA", cameras);
        intent.putExtra("EXTRA_DATA", bundle);
        return intent;
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentForView(this,0,binding.constraintlayout);

        setTitleCenter("请添加设备码");

        Bundle bundle = getIntent().getBundleExtra("EXTRA_DATA");
        // Throws NullPointerException right away if the activity was started without the bundle
        // that newIntent adds.
        Objects.requireNonNull(bundle);
        // 当前已添加的摄像头
        List<MyCameraVO> cameras = bundle.getParcelableArrayList("EXTRA_DATA");

        binding.tvQrCode.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        binding.tvQrCode.getPaint().setAntiAlias(true);

        // The scanner is only launched from onGranted, so a denied permission leaves the page
        // unchanged.
        binding.tvQrCode.setOnClickListener(v -> {
            // 需要拍照权限回调
            PermissionUtils.requestPermissions(this,
                    PermissionUtils.SCAN_PERMISSIONS,
                    PermissionUtils.SCAN_TIP,
                    new PermissionUtils.Callback() {
                        @Override
                        public void onGranted() {
                            super.onGranted();
                            Intent intent = new Intent(context, CaptureActivity.class);
                            // 1002 must match the check in onActivityResult, or scan results are
                            // ignored.
                            startActivityForResult(intent, 1002);
                        }
                    });

        });

        // Checks run in order and stop at the first failure, so only one toast shows; for example,
        // an empty Cid with a wrong password reports only the missing Cid.
        binding.tvConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etCid.getText().toString())) {
                ToastUtils.show("请输入摄像头左上角Cid号或扫描摄像头左上角的二维码");
            }
            else if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
                ToastUtils.show("请输入您的登录密码");
            }
            else if (!binding.etPassword.getText().toString().equals(UserStore.getAccount().getPassword())) {
                ToastUtils.show("您的登录密码不正确，请重新输入");
            }
            else if (containsCid(cameras, binding.etCid.getText().toString())) {
                ToastUtils.show("您已经添加了该设备，请勿重复添加");
            }
            else if (binding.etCid.getText().toString().equals(UserStore.getUserId())) {
                ToastUtils.show("监控端和摄像头要分别登录不同账号，请在摄像头端重新注册一个新账号再添加");
            }
            else {
                showProgress();
                // The request runs off the main thread; hiding the progress dialog, toasts and
                // finishing are posted back with runOnUi.
                AppExecutors.runNetworkIO(() -> {
                    ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class)
                            .addCamera(new AddCameraDto(binding.etCid.getText().toString(), binding.etCid.getText().toString()));
                    AppExecutors.runOnUi(() -> {
                        hideProgress();
                        if (apiResponse.success()) {
                            ToastUtils.show("添加摄像头成功！");
                            // The caller gets RESULT_OK only when the server reports success; on
                            // failure the page stays open and shows the server's message.
                            setResult(RESULT_OK, new Intent());
                            finish();
                        }
                        else {
                            ToastUtils.show(apiResponse.getMessage());
                        }
                    });
                });

            }
        });
    }

    /**
     * Checks each camera in turn and returns true at the first match; an empty list gives false.
     */
    private boolean containsCid(List<MyCameraVO> cameras, String cid) {
        for (MyCameraVO camera : cameras) {
            if (camera.getCid().equals(cid)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void createObserver() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode != 1002 || data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }

        // A result_type of 1 fills the Cid field with the scanned text and 2 shows a failure
        // toast; any other value is silently ignored.
        if (bundle.getInt("result_type") == 1) {
            String result = bundle.getString("result_string");
            binding.etCid.setText(result);
        }
        else if (bundle.getInt("result_type") == 2) {
            ToastUtils.show("解析二维码失败，请重试");
        }
    }
}
