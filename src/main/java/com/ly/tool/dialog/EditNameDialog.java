/*
 * Wraps a plain Dialog that holds a single text field, and styles its window with
 * ConfirmDialog.setUpWindow. The field starts with the given text. Close and cancel only dismiss.
 * Confirm dismisses and then passes the trimmed text and this wrapper to the listener. The
 * listener is read at click time, so one set after show still applies.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.ly.tool.databinding.DialogUpdateCameraNameBinding;

/**
 * 输入一段文字的对话框（改名、输入密码），确定后关闭并交给监听
 */
public class EditNameDialog {

    public interface OnConfirmListener {
        void onConfirm(String text, EditNameDialog dialog);
    }

    private final Dialog dialog;
    private final DialogUpdateCameraNameBinding binding;
    private OnConfirmListener listener;

    public EditNameDialog(Context context, String text) {
        dialog = new Dialog(context);
        binding = DialogUpdateCameraNameBinding.inflate(LayoutInflater.from(context));
        ConfirmDialog.setUpWindow(dialog, binding.getRoot());
        binding.etName.setText(text);
        binding.close.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // Trimming means input made only of spaces reaches the listener as an empty
                // string.
                listener.onConfirm(binding.etName.getText().toString().trim(), this);
            }
        });
    }

    public EditNameDialog setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
