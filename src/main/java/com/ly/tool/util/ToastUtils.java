/*
 * Shows a short toast using the application context from PublicUtil.
 */
package com.ly.tool.util;

import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(PublicUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
