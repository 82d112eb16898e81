/*
 * onOverScrolled records whether the last over-scroll was clamped on X, and onTouchEvent reads
 * that flag on each move to decide whether the grandparent may intercept. The view must have a
 * grandparent, since getParent().getParent() is dereferenced for every event.
 */
package com.weltanix.myapplication.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;

/**
 * WebView that keeps its grandparent from intercepting touches,
 * except while a horizontal drag has reached the content edge.
 */
public class ExtendedWebView extends WebView {
    // true when the last over-scroll was clamped horizontally
    private boolean isScrollX = false;
    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (MotionEventCompat.getPointerCount(ev) == 1) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture starts unclamped, so the page keeps the touch until it
                    // actually reaches a horizontal edge.
                    isScrollX = false;
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: dragging left while already at the right edge clamps X, so the
                    // following MOVE passes false and the grandparent may take the gesture.
                    getParent().getParent().requestDisallowInterceptTouchEvent(!isScrollX);
                    break;
                default:
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } else {
            // With two or more pointers the grandparent is always blocked from intercepting.
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        isScrollX=clampedX;
    }
}
