/*
 * Holds the Application given to init and reads app facts through it: label, package info,
 * manifest meta-data and a device identifier. init must run before any other call here. It must
 * also run before SpUtils and ToastUtils are used, because they take their context from
 * getContext, which returns null until then.
 */
package com.ly.tool.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 全局的应用上下文和应用信息
 */
public class PublicUtil {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    public static String getAppName() {
        return application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
    }

    public static PackageInfo getAppInfo() {
        try {
            // Flags 0 asks for basic package info only; a missing own package is rethrown as an
            // unchecked IllegalStateException.
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 清单中 application 的 meta-data，没有时为 ""
     */
    public static String metadata(String key) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // Meta-data values can be numbers or booleans, and String.valueOf turns them into
            // text; for example, an integer 5 gives "5".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 设备的唯一标识：ANDROID_ID，取不到时使用保存下来的 UUID
     */
    public static String getUniqueId() {
        // ANDROID_ID is used when present; the stored fallback is read only when it is null or
        // empty.
        String id = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // The fallback is a random UUID with its dashes removed, 32 hex characters. It is stored
        // under UNIQUE_ID so later calls return the same value.
        id = (String) SpUtils.get("UNIQUE_ID", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SpUtils.put("UNIQUE_ID", id);
        }
        return id;
    }
}
