/*
 * Shows a two-button ConfirmDialog saying that viewing time has run out. Only the buy button
 * reaches the listener. Cancel and the back key just close the dialog. Each show builds a new
 * dialog, and a missing listener makes the buy button only close it.
 */
package com.ly.tool.dialog;

import android.content.Context;

/**
 * 观看时长用完时的提示，“去购买”交给监听
 */
public class PayTipDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final Context context;
    private OnConfirmListener listener;

    public PayTipDialog(Context context) {
        this.context = context;
    }

    public PayTipDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        new ConfirmDialog.Builder(context, "温馨提示", "您的观看时长已用完，开通会员后可继续观看监控画面", "去购买")
                .setCancelText("取消")
                .setCallback(new ConfirmDialog.Callback() {
                    @Override
                    public void oneClick() {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .show(true);
    }
}
