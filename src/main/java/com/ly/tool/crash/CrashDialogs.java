/*
 * Builds and shows AlertDialogs from loosely typed text arguments, and copies text to the
 * clipboard. Every text argument goes through resolveText: an Integer is read as a string
 * resource, a String is used as is, and anything else uses toString(). The show methods form a
 * chain that fills in defaults one step at a time. showMessage, showSimpleDialog,
 * showChoiceDialog, showDialog and showDialogCancelable each delegate to the next, ending in
 * showDialogWithTextSize, which calls createDialog, shows the result and optionally resizes the
 * message text. copyToClipboard reports its own failures through showMessage.
 */
package com.ly.tool.crash;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ly.tool.util.LogUtils;
import com.ly.tool.util.ThrowableUtils;
import com.ly.tool.util.ToastUtils;

public class CrashDialogs {

    /**
     * Log tag used only when a clipboard copy throws.
     */
    private static final String TAG = "a";

    /**
     * Button callbacks for createDialog; for each button the no-argument method fires first, then
     * the click method with the dialog and the button id.
     */
    public interface DialogCallback {

        void onPositive();

        void onPositiveClick(final DialogInterface dialog, int which);

        void onNeutral();

        void onNeutralClick(final DialogInterface dialog, int which);

        void cancel();

        void onNegativeClick(final DialogInterface dialog, int which);
    }

    /**
     * Gives the three click methods empty bodies, so a subclass only has to implement onPositive,
     * onNeutral and cancel.
     */
    public static abstract class DialogCallbackAdapter implements DialogCallback {

        @Override
        public void onPositiveClick(final DialogInterface dialog, int which) {
        }

        @Override
        public void onNeutralClick(final DialogInterface dialog, int which) {
        }

        @Override
        public void onNegativeClick(final DialogInterface dialog, int which) {
        }
    }


    /**
     * Builds the dialog but does not show it, and returns null only when context is null. A button
     * is added only when its label resolves to non-null text, so passing null for neutral gives at
     * most two buttons; the title and message follow the same rule.
     */
    public static AlertDialog createDialog(final Context context, final Object title, final Object msg,
                                           final Object positive, final Object neutral, final Object negative,
                                           final DialogCallback callback, final boolean dismissOnClick, final boolean cancelable) {
        if (context == null) {
            return null;
        }

        // All labels are resolved up front, so an invalid Integer resource id throws here before
        // any builder work.
        final String titleText = resolveText(context, title);
        final String messageText = resolveText(context, msg);
        final String positiveText = resolveText(context, positive);
        final String neutralText = resolveText(context, neutral);
        final String negativeText = resolveText(context, negative);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    if (callback != null) {
                        // The callback runs before the explicit dismiss below, so it still sees
                        // the dialog showing.
                        callback.onPositive();
                        callback.onPositiveClick(dialog, which);
                    }
                    if (dismissOnClick) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    if (callback != null) {
                        callback.onNeutral();
                        callback.onNeutralClick(dialog, which);
                    }
                    if (dismissOnClick) {
                        dialog.dismiss();
                    }
                }
            });
        }

        if (negativeText != null) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    if (callback != null) {
                        // The negative button reports through callback.cancel(), which is the
                        // callback's own method and not the dialog's cancel.
                        callback.cancel();
                        callback.onNegativeClick(dialog, which);
                    }
                    if (dismissOnClick) {
                        dialog.dismiss();
                    }
                }
            });
        }
        // Title and message are set on the created dialog rather than on the builder; a null title
        // or message leaves that part unset.
        AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);//此处可以设置点击返回按钮，对话框是否消失。
        if (titleText != null) {
            dialog.setTitle(titleText);
        }

        if (messageText != null) {
            dialog.setMessage(messageText);
        }

        return dialog;
    }

    /**
     * Turns a text argument into a String. It returns null when context or msg is null, uses
     * context.getString for an Integer resource id, returns a String unchanged, and uses
     * toString() otherwise. So 42L yields "42", while Integer 42 is looked up as a resource.
     */
    public static String resolveText(final Context context, final Object msg) {
        if (context == null || msg == null) {
            return null;
        }
        final String spec;
        if (msg instanceof Integer) {
            spec = context.getString(((Integer) msg).intValue());
        } else if (msg instanceof String) {
            spec = (String) msg;
        } else {
            spec = msg.toString();
        }
        return spec;
    }

    /**
     * 复制到剪切板
     *
     * @param context 上下文
     * @param text    复制到剪切板的文字
     */
    public static void copyToClipboardWithToast(Context context, String text) {
        // Same as copyToClipboard with the toast enabled.
        copyToClipboard(context, text, true);
    }

    /**
     * 复制到剪切板
     *
     * @param context  上下文
     * @param text     复制到剪切板的文字
     * @param isToast  true toast提示，false 不提示
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void copyToClipboard(Context context, String text, boolean isToast) {
        // A null context or null/empty text returns quietly, with no toast and no dialog.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        try {
            // Both branches use the same ClipboardManager. API 11 and above store a plain-text
            // ClipData with the label "label"; older levels fall back to setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            }
            if (isToast) {
                ToastUtils.show("调试内容复制成功.");
            }
        } catch (Exception e) {
            // Any failure during the copy is logged with its stack trace, then shown to the user
            // as a message dialog using the same context.
            LogUtils.d(TAG, ThrowableUtils.getStackTraceString(e));
            e.printStackTrace();
            showMessage(context, "软件异常：此次复制异常，请重新下载最新版本的软件.");
        }
    }

    /********************************************** 各类对话框 **********************************************/

    // 显示消息盒子
    public static void showMessage(final Context context, final Object msg) {
        // Concatenating with an empty string turns any msg into text, so a null msg shows as
        // "null". The -1 text size is below 12, so the message keeps its default size.
        CrashDialogs.showSimpleDialog(context, "提示", msg + "", "关闭", -1);
    }

    // 显示简单对话
    public static void showSimpleDialog(final Context context, final Object title, final Object msg, final Object positive,
                                         final float textSize) {
        // Arguments shift here: positive goes into showChoiceDialog's negative slot, and both
        // positive and callback are null. The lone button is therefore a negative button with no
        // callback, and clicking it only dismisses the dialog.
        CrashDialogs.showChoiceDialog(context, title, msg, null, positive, null, textSize);
    }

    // 显示双按钮对话
    public static void showChoiceDialog(final Context context, final Object title, final Object msg,
                                        final Object positive, final Object negative, final DialogCallback callback, final float textSize) {
        // Passes null as neutral, so at most the positive and negative buttons appear.
        CrashDialogs.showDialog(context, title, msg, positive, null, negative, callback, textSize);
    }

    // 投放对话盒子
    public static void showDialog(final Context context, final Object title, final Object msg,
                                  final Object positive, final Object neutral, final Object negative,
                                  final DialogCallback callback, float textSize) {
        // Fixes dismissOnClick to true.
        CrashDialogs.showDialogCancelable(context, title, msg, positive, neutral, negative, callback, textSize, true);
    }

    // 投放可设置点击按钮后是否关闭的对话盒子
    public static void showDialogCancelable(final Context context, final Object title, final Object msg,
                                            final Object positive, final Object neutral, final Object negative,
                                            final DialogCallback callback, float textSize, boolean dismissOnClick) {
        // Fixes cancelable to true, so every dialog shown through this chain can be closed with
        // the back key.
        CrashDialogs.showDialogWithTextSize(context, title, msg, positive, neutral, negative, callback, textSize, dismissOnClick, true);
    }

    // 显示对话盒子
    public static void showDialogWithTextSize(final Context context, final Object title, final Object msg,
                                              final Object positive, final Object neutral, final Object negative,
                                              final DialogCallback callback, float textSize, boolean dismissOnClick,
                                              boolean cancelable) {
        // createDialog returns null only for a null context, which takes the else branch below.
        final AlertDialog dialog = createDialog(context, title, msg, positive, neutral, negative, callback, dismissOnClick, cancelable);
        if (dialog != null) {
            // The message TextView is looked up only after show(), because the dialog builds its
            // content view while showing.
            dialog.show();
            // Sizes below 12 leave the default text size: -1 from showMessage skips this step,
            // while 16 sets the message to 16sp.
            if (textSize >= 12) {
                try {
                    // If the dialog has no such view, the lookup gives null; the resulting
                    // exception is caught and printed, and the dialog stays shown at its default
                    // size.
                    TextView textView = dialog.findViewById(android.R.id.message);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (textSize < 12 ? 12 : textSize));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            System.err.println(CrashDialogs.class.getName() + "::popDialog is error...");
        }
    }
}
