package com.ly.tool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.ly.tool.activity.ProtocolActivity;
import com.ly.tool.databinding.DialogBaseTextviewBinding;
import com.ly.tool.util.PublicUtil;

/**
 * 首次启动时的用户协议和隐私政策对话框，不可取消
 */
public class ProtocolDialog {

    public interface OnProtocolListener {
        void onAgree();

        void onDisagree();
    }

    private final Activity activity;
    private OnProtocolListener listener;

    public ProtocolDialog(Activity activity) {
        this.activity = activity;
    }

    public ProtocolDialog setOnProtocolListener(OnProtocolListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        DialogBaseTextviewBinding binding = DialogBaseTextviewBinding.inflate(LayoutInflater.from(activity));
        ConfirmDialog.setUpWindow(dialog, binding.getRoot());
        binding.tvTitle.setText("用户协议和隐私政策");
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + PublicUtil.getAppName()
                + "！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读");
        appendLink(text, "《用户协议》", 1);
        text.append("和");
        appendLink(text, "《隐私政策》", 2);
        text.append("，同意后即可开始使用我们的服务。");
        binding.tvContent.setText(text);
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPrimary.setText("同意");
        binding.tvSecondary.setText("不同意");
        binding.tvSecondary.setVisibility(View.VISIBLE);
        binding.viewSpace.setVisibility(View.VISIBLE);
        binding.tvPrimary.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onAgree();
            }
        });
        binding.tvSecondary.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDisagree();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    private void appendLink(SpannableStringBuilder text, String link, int type) {
        int start = text.length();
        text.append(link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
