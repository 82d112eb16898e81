/*
 * Stores string settings in the app-private SharedPreferences file named by PREFERENCE_NAME.
 * AIUIConfigCenter keeps the chosen translation scene here.
 */
package com.weltanix.myapplication.chat.repository;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 用户设置，保存在 SharedPreferences 中。
 */
@Singleton
public class UserPreference {
    private static final String PREFERENCE_NAME = "user_preference";

    private SharedPreferences mPreferences;

    @Inject
    public UserPreference(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a getString
        // right after this call already sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }
}
