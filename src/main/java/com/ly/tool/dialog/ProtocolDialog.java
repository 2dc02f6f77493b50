/*
 * Builds the agreement text as a SpannableStringBuilder with two clickable titles. It shows that
 * text in a ConfirmDialog that the back key cannot close, and routes the two buttons to onAgree
 * and onDisagree. Each clickable title opens ProtocolActivity with a type number: 1 for the user
 * agreement and 2 for the privacy policy. Clicking a link leaves the dialog open.
 */
package com.ly.tool.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ly.tool.activity.ProtocolActivity;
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
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + PublicUtil.getAppName()
                + "！我们非常重视您的个人信息和隐私保护。请您在使用前仔细阅读");
        appendLink(text, "《用户协议》", 1);
        text.append("和");
        appendLink(text, "《隐私政策》", 2);
        text.append("，同意后即可开始使用我们的服务。");
        ConfirmDialog dialog = new ConfirmDialog.Builder(activity, "用户协议和隐私政策", text, "同意")
                .setCancelText("不同意")
                .setCallback(new ConfirmDialog.Callback() {
                    @Override
                    public void oneClick() {
                        if (listener != null) {
                            listener.onAgree();
                        }
                    }

                    @Override
                    public void twoClick() {
                        if (listener != null) {
                            listener.onDisagree();
                        }
                    }
                })
                .show(false);
        // Set after show because the content view is reachable only once the dialog exists.
        // Without LinkMovementMethod the spans are drawn, but clicks on them are ignored.
        dialog.binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void appendLink(SpannableStringBuilder text, String link, int type) {
        // The length before appending marks where the span starts. Example: appending a
        // 6-character title at length 40 spans 40 to 46.
        int start = text.length();
        text.append(link);
        // Exclusive ends keep text appended right after the link, such as the joining word, out of
        // the clickable span.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ProtocolActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
