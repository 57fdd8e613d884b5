/*
 * Writes error logs, turning a null message into the text "null" first.
 */
package com.ralrazo.core;

import android.util.Log;

/**
 * Error log that takes a null message, which android.util.Log refuses.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
