/*
 * Adds a typed payload to ApiResponse; in failure replies built by the network layer, data stays
 * null.
 */
package com.ly.tool.net;

/**
 * 带数据的接口返回
 */
public class DataResponse<T> extends ApiResponse {
    T data;

    public T getData() {
        return data;
    }
}
