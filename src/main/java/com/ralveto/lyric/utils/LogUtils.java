/*
 * Writes debug and error logs under one fixed platform tag, with the caller's tag prefixed to the
 * message, and drops every message until setDebugMode(true) is called.
 */
package com.ralveto.lyric.utils;

import android.util.Log;

public final class LogUtils {
    private static boolean debugEnabled = false;

    public static void log(String tag, String message) {
        if (debugEnabled) {
            Log.d("OfferSDK", tag + ": " + message);
        }
    }

    public static void log(String tag, String message, Throwable t) {
        if (debugEnabled) {
            Log.e("OfferSDK", tag + ": " + message, t);
        }
    }

    public static void log(String tag, Throwable t) {
        log(tag, "", t);
    }

    public static void setDebugMode(boolean enabled) {
        LogUtils.debugEnabled = enabled;
    }
}
