/*
 * Writes debug, info and error lines to the Android log under one fixed tag.
 */
package com.zenlenix.commonutils;

import android.util.Log;

/**
 * Log output under one tag.
 */
public class LogUtils {

    private static final String TAG = "taojianmall";

    public static void logd(String message) {
        // Prefixing an empty string makes a null message print as null.
        Log.d(TAG, "" + message);
    }

    public static void logi(String message) {
        Log.i(TAG, "" + message);
    }

    public static void loge(String message) {
        Log.e(TAG, "" + message);
    }
}
