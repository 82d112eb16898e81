/*
 * Stand-in for the JPush Android client's JPushInterface (push notifications), which no registry
 * serves. It takes the two calls MyApp makes and keeps only the application push was started
 * for, which a test reads through the test hook getStartedContext(); it connects to no service.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static volatile Context startedContext;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        startedContext = context.getApplicationContext();
        if (debugMode) {
            Log.d(TAG, "push started for " + context.getPackageName());
        }
    }

    /** Test hook: the application context of the last init call, or null before any. */
    public static Context getStartedContext() {
        return startedContext;
    }
}
