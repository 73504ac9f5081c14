/*
 * Each method passes its message through String.valueOf, so a null message is logged as the text
 * "null". Only the two-argument log chooses its own tag; all the others use TAG.
 */
package com.telteren.core.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log under one tag. The other names are the same call at another
 * level.
 */
public class DebugLog {
    /**
     * Filtering logcat by this tag shows every one-argument call.
     */
    private static final String TAG = "DebugLog";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /**
     * debug, print and write all go through log(message), so they log at debug level.
     */
    public static void debug(String message) {
        log(message);
    }

    public static void print(String message) {
        log(message);
    }

    public static void write(String message) {
        log(message);
    }

    public static void verbose(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    /**
     * logError goes through this method, so both names log at error level.
     */
    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        error(message);
    }
}
