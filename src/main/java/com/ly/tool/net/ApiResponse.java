/*
 * Base of every backend reply, filled by Gson. Its fields are package-visible so the network layer
 * can set code to -1 itself when a request fails.
 */
package com.ly.tool.net;

/**
 * 接口返回的基本结构：code 为 200 时表示成功
 */
public class ApiResponse {
    public static final int CODE_NEED_PAY = 402;

    int code;
    String message;

    public boolean success() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
