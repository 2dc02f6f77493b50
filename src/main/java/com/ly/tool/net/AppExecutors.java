/*
 * Three shared executors. A cached pool runs network calls and adds threads as needed. A single
 * thread runs local read and write tasks one at a time, in submission order. A main-thread handler
 * posts work to the UI.
 */
package com.ly.tool.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络、本地读写和主线程的执行器
 */
public class AppExecutors {
    private static final ExecutorService NETWORK_IO = Executors.newCachedThreadPool();
    private static final ExecutorService DB_IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }

    public static void runDbIO(Runnable runnable) {
        DB_IO.execute(runnable);
    }

    public static void runOnUi(Runnable runnable) {
        MAIN.post(runnable);
    }
}
