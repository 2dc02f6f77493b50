/*
 * Confirm-button callback for a video's delete dialog. It deletes the file at the adapter row's
 * path, then rescans the folder so the grid redraws. Any exception, such as a position past the
 * list's end, is printed and shown as a toast.
 */
package com.dravetix.sjspjk.activity;

import model.PhotoItem;

import com.ly.tool.dialog.ConfirmDialog;
import com.ly.tool.util.ToastUtils;

import java.io.File;

class DeleteVideoAction extends ConfirmDialog.Callback {
    final LocalVideoActivity activity;
    final int position;

    DeleteVideoAction(LocalVideoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void oneClick() {
        try {
            PhotoItem item = activity.adapter.getData().get(position);
            new File(item.getPath()).delete();
            activity.loadVideos();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("删除失败，请重试");
        }
    }
}
