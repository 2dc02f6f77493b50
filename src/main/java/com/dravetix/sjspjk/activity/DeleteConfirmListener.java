package com.dravetix.sjspjk.activity;

import com.ly.tool.dialog.ConfirmDialog;
import com.ly.tool.util.ToastUtils;

import java.io.File;

/**
 * Confirm callback for LocalPhotoActivity's delete dialog: it deletes the file behind the item at
 * the captured position, then reloads the grid from disk.
 */
class DeleteConfirmListener extends ConfirmDialog.Callback {

    final LocalPhotoActivity activity;
    final int position;
    DeleteConfirmListener(LocalPhotoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    @Override
    public void oneClick() {
        try {
            // File.delete reports failure through its return value; the catch sees thrown errors,
            // such as a position no longer in the list.
            new File(activity.adapter.getData().get(position).getPath()).delete();
            activity.loadLocalPhotos();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("删除失败，请重试");
        }
    }
}
