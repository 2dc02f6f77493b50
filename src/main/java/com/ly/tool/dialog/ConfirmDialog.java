/*
 * Shows a text dialog configured through Builder. show creates the dialog, whose constructor
 * inflates the layout and sizes the window through setUpWindow, then fills the title, content and
 * buttons from the builder's fields. Both buttons dismiss the dialog before calling the matching
 * Callback method, if one is set. The second button and the spacer beside it appear only after
 * setTwoButtons or setCancelText. Other dialogs reuse setUpWindow to get the same untitled,
 * transparent, 80%-wide window.
 */
package com.ly.tool.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ly.tool.databinding.DialogBaseTextviewBinding;

/**
 * 文字对话框：标题、内容、主按钮和可选的第二个按钮，点击按钮后关闭
 */
public class ConfirmDialog extends Dialog {

    /**
     * Both methods are empty, so a caller overrides only the buttons it handles.
     */
    public abstract static class Callback {
        public void oneClick() {
        }

        public void twoClick() {
        }
    }

    /**
     * Package-visible so code holding the dialog can reach its views after show, for example to
     * make links in the content clickable.
     */
    final DialogBaseTextviewBinding binding;

    ConfirmDialog(Context context) {
        super(context);
        binding = DialogBaseTextviewBinding.inflate(LayoutInflater.from(context));
        setUpWindow(this, binding.getRoot());
    }

    /**
     * 无标题、透明背景、宽度为屏幕的 80%
     */
    static void setUpWindow(Dialog dialog, View content) {
        // requestWindowFeature has to run before setContentView; the framework rejects feature
        // requests once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Example: on a screen 1080 pixels wide the dialog is 864 pixels wide; the cast drops any
        // fraction.
        int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public static class Builder {
        private final Context context;
        private final String title;
        private final CharSequence content;
        private final String primaryText;
        private String cancelText = "取消";
        private boolean twoButtons;
        /**
         * Zero keeps the layout's text size; only positive values are applied, as sp.
         */
        private int contentSize;
        private Callback callback;

        public Builder(Context context, String title, CharSequence content, String primaryText) {
            this.context = context;
            this.title = title;
            this.content = content;
            this.primaryText = primaryText;
        }

        public Builder setTwoButtons() {
            twoButtons = true;
            return this;
        }

        public Builder setContentSize(int sp) {
            contentSize = sp;
            return this;
        }

        /**
         * Giving a cancel label also turns on the second button.
         */
        public Builder setCancelText(String text) {
            cancelText = text;
            twoButtons = true;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each call builds a new dialog, so one Builder can show several. cancelable decides
         * whether the back key may close the dialog without any callback.
         */
        public ConfirmDialog show(boolean cancelable) {
            ConfirmDialog dialog = new ConfirmDialog(context);
            DialogBaseTextviewBinding binding = dialog.binding;
            binding.tvTitle.setText(title);
            // A null or empty title hides the title view instead of leaving a blank row.
            binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            binding.tvContent.setText(content);
            if (contentSize > 0) {
                binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentSize);
            }
            binding.tvPrimary.setText(primaryText);
            binding.tvSecondary.setText(cancelText);
            binding.tvSecondary.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
            binding.viewSpace.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
            // In both listeners the dialog is dismissed before the callback runs, so the callback
            // always sees it closed.
            binding.tvPrimary.setOnClickListener(v -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.oneClick();
                }
            });
            binding.tvSecondary.setOnClickListener(v -> {
                dialog.dismiss();
                if (callback != null) {
                    callback.twoClick();
                }
            });
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }
    }
}
