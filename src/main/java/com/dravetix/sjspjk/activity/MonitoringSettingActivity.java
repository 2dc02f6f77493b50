/*
 * Settings screen for one camera, passed in as a parcelable extra; it shows the camera's name and
 * ID and offers rename or delete. A rename opens the name dialog, sends the new name on a network
 * thread and handles the reply on the UI thread. On success it returns the new name with result
 * code 1001 and closes. Delete goes through a confirm dialog whose RemoveCameraAction reads the
 * camera field and finishes this screen itself.
 */
package com.dravetix.sjspjk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ly.tool.dialog.ConfirmDialog;
import com.ly.tool.dialog.EditNameDialog;
import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.UpdateCameraDto;
import com.ly.tool.net.common.vo.MyCameraVO;
import com.ly.tool.util.ToastUtils;
import com.dravetix.sjspjk.base.BaseAdActivity;
import com.dravetix.sjspjk.databinding.ActivityMonitoringSettingBinding;

/**
 * 监控设置 重命名 或 删除
 */
public class MonitoringSettingActivity extends BaseAdActivity<ActivityMonitoringSettingBinding> {
    /**
     * Set in init from the intent that start builds under the same key. It is read later by the
     * rename request and by RemoveCameraAction.
     */
    MyCameraVO camera;

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        setTitleCenter("设置");
        camera = getIntent().getParcelableExtra("EXTRA_DATA");
        binding.tvName.setText(camera.getCname());
        binding.tvCid.setText(camera.getCid());
        binding.llName.setOnClickListener(this::showRenameDialog);
        binding.tvDelete.setOnClickListener(this::showDeleteDialog);
    }


    @Override
    public void createObserver() {

    }

    private void showRenameDialog(View view) {
        new EditNameDialog(context, camera.getCname())
                .setOnConfirmListener(this::renameCamera)
                .show();
    }

    /**
     * The dialog argument is not used. The request runs on the network executor because
     * updateCamera returns its response directly, blocking until the reply comes.
     */
    private void renameCamera(String cname, EditNameDialog dialog) {
        showProgress();
        AppExecutors.runNetworkIO(() -> updateCameraName(cname));
    }

    private void updateCameraName(String cname) {
        ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).updateCamera(new UpdateCameraDto(camera.getCid(), cname));
        AppExecutors.runOnUi(() -> onCameraRenamed(apiResponse, cname));
    }

    private void onCameraRenamed(ApiResponse apiResponse, String cname) {
        hideProgress();
        if (apiResponse.success()) {
            ToastUtils.show("修改摄像头名字成功");
            binding.tvName.setText(cname);
            Intent intent = new Intent();
            intent.putExtra("EXTRA_DATA", cname);
            setResult(1001, intent);
            finish();
        } else {
            ToastUtils.show(apiResponse.getMessage());
        }
    }

    private void showDeleteDialog(View view) {
        new ConfirmDialog.Builder(context,
                "删除摄像头", "是否删除摄像头，删除后将无法监控摄像头！", "删除")
                .setCancelText("取消")
                .setCallback(new RemoveCameraAction(this))
                .show(false);
    }

    /**
     * Launched for a result with request code 1002. The caller gets 1001 with the new name after a
     * rename, or RESULT_OK after a delete.
     */
    public static void start(Activity activity, MyCameraVO camera) {
        Intent intent = new Intent(activity, MonitoringSettingActivity.class);
        intent.putExtra("EXTRA_DATA", camera);
        activity.startActivityForResult(intent, 1002);
    }
}
