/*
 * Adds no behavior to WebView. One constructor serves creation in code, the other inflation from
 * layout XML with its attributes.
 */
package com.weltanix.myapplication.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the privacy page (activity_privacy).
 */
public class ZpWebView extends WebView {
    public ZpWebView(Context context) {
        super(context);
    }

    public ZpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
