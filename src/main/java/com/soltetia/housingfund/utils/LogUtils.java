/*
 * String.valueOf passes a null message to Log.d as the text "null".
 */
package com.soltetia.housingfund.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class LogUtils {

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
