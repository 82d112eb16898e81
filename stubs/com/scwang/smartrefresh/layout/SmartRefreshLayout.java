// Stand-in for SmartRefreshLayout 1.x: the container that holds the refreshable content
// (layout_smart_refresh's list); it lays its child out like a FrameLayout.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Has no pull-to-refresh gesture, unlike the library.
 */
public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
