/*
 * Changes the window and decor view flags of an activity for edge-to-edge layout, status bar
 * colour and status bar icon shade. Each method reads or changes flags on the live window, so it
 * takes effect at once; setTranslucentStatus and setStatusBarDarkTheme both change the decor
 * view's system UI flags and keep each other's bits.
 */
package com.weltanix.myapplication.chat.repository.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for BaseActivity.
 */
public class StatusBarUtil {
    /**
     * Sets fitsSystemWindows on the first view of the content root.
     */
    public static void setRootViewFitsSystemWindows(Activity activity, boolean fitSystemWindows) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Before setContentView the content frame has no children, so the call then does nothing.
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitSystemWindows);
        }
    }

    /**
     * Lets the content draw below a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar would draw its own scrim and ignore setStatusBarColor, so that
        // flag is cleared and the window is told to draw the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // OR keeps flags set elsewhere; LAYOUT_FULLSCREEN lays the content out under the bar, and
        // LAYOUT_STABLE keeps the insets the same when bars hide.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Dark status bar icons (for a light bar) when dark is true, light icons otherwise.
     *
     * @return false where the system cannot change the icon colour (before Android 6.0)
     */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR only exists from API 23 on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light-bar bit changes; e.g. dark=false clears it and leaves the layout flags
        // set by setTranslucentStatus in place.
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Overrides the transparent colour that setTranslucentStatus sets.
        activity.getWindow().setStatusBarColor(color);
    }
}
