/*
 * Reads the privacy consent flag from the private app_config shared preferences. Each call opens
 * the preferences through the context it is given.
 */
package com.weltanix.myapplication.common;

import android.content.Context;
import android.content.SharedPreferences;

public class MethodUtils {
    private static final String PREFS_NAME = "app_config";
    private static final String KEY_PRIVACY = "privacy_state";

    /**
     * The privacy consent the user gave, or defValue while none is stored.
     */
    public static boolean getPrivacyState(Context context, boolean defValue) {
        return prefs(context).getBoolean(KEY_PRIVACY, defValue);
    }

    /**
     * Every call goes through the context passed in, so any context of this app reads the same
     * file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
