/*
 * Confirm callback for the delete-camera dialog. It sends a remove request for the owning screen's
 * camera ID on a network thread. Back on the UI thread it hides progress, then either finishes
 * that screen with RESULT_OK or shows the server's message.
 */
package com.dravetix.sjspjk.activity;

import android.app.Activity;
import android.content.Intent;

import com.ly.tool.dialog.ConfirmDialog;
import com.ly.tool.net.ApiResponse;
import com.ly.tool.net.AppExecutors;
import com.ly.tool.net.HttpUtils;
import com.ly.tool.net.common.CommonApiService;
import com.ly.tool.net.common.dto.RemoveCameraDto;
import com.ly.tool.util.ToastUtils;

class RemoveCameraAction extends ConfirmDialog.Callback {
    final MonitoringSettingActivity activity;

    RemoveCameraAction(MonitoringSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void oneClick() {
        super.oneClick();
        activity.showProgress();
        AppExecutors.runNetworkIO(this::removeCamera);
    }

    private void removeCamera() {
        // Reads the camera from the activity when the request runs, so the activity's init must
        // already have set it.
        ApiResponse apiResponse = HttpUtils.getService(CommonApiService.class).removeCamera(new RemoveCameraDto(activity.camera.getCid()));
        AppExecutors.runOnUi(() -> onRemoved(apiResponse));
    }

    private void onRemoved(ApiResponse apiResponse) {
        activity.hideProgress();
        if (apiResponse.success()) {
            ToastUtils.show("删除摄像头成功");
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
        } else {
            ToastUtils.show(apiResponse.getMessage());
        }
    }
}
