// Stand-in for appupdate's ScreenUtil: the screen size in pixels.
package com.azhon.appupdate.utils;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The screen width in pixels. */
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
