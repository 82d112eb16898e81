/*
 * Writes error-level log lines tagged with the runtime class name of the given Context.
 */
package com.weltanix.myapplication.chat.repository.utils;

import android.content.Context;
import android.util.Log;

public class LogUtils {
    /**
     * Logs at error level, tagged with the class name of the calling context.
     */
    public static void e(Context context, String msg) {
        // String.valueOf turns a null message into the text null, because android.util.Log rejects
        // a null message.
        Log.e(context.getClass().getSimpleName(), String.valueOf(msg));
    }
}
