/*
 * Reads backend-sent flags from the UserStore config map; hidePayTip is on only for the exact
 * string 1.
 */
package com.ly.tool.util;

/**
 * 后台下发的应用参数
 */
public class AppConfig {

    public static boolean isHidePayTip() {
        // A missing key yields null, which compares unequal, so the tip shows by default.
        return "1".equals(UserStore.getConfigs().get("hidePayTip"));
    }
}
