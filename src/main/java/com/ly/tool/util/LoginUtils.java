/*
 * Runs the action only when UserStore holds a non-empty token. Otherwise it shows a toast and
 * opens LoginActivity, and the action is dropped rather than kept for after login.
 */
package com.ly.tool.util;

import android.content.Context;
import android.content.Intent;

import com.ly.tool.activity.LoginActivity;

/**
 * 需要登录的操作：已登录时执行，否则提示并打开登录页
 */
public class LoginUtils {

    public static void checkLogin(Context context, Runnable action) {
        if (UserStore.isLogin()) {
            action.run();
        } else {
            ToastUtils.show("请先登录");
            context.startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
