/*
 * Typed reads and writes over one private preferences file named app_config, reached through
 * PublicUtil's context. get picks the getter from the runtime type of the default, so callers cast
 * the returned Object to that same type. put picks the setter the same way and writes with apply.
 */
package com.ly.tool.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的键值，取值的类型跟随默认值（Boolean、Integer、Long、Float，其它按 String）
 */
public class SpUtils {

    private static SharedPreferences sp() {
        return PublicUtil.getContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        // The default fixes the expected type; reading a key that was stored as another type makes
        // SharedPreferences throw ClassCastException.
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Doubles and any other objects fall through to strings; for example, 2.5 is stored as
        // "2.5" and comes back as a String, not a number.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply returns before the disk write, but a read right after still sees the new value
        // from memory.
        editor.apply();
    }
}
