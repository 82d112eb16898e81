/*
 * Makes a text button draggable up and down inside its parent. When it is released after a drag,
 * it animates to the parent's right edge with a bounce. Each ACTION_DOWN captures the parent's
 * window position and size. The moves that follow use them to keep the finger inside the parent
 * and the view within the parent's height. A drag is recognised once a move covers at least 2
 * pixels; until then, touches go to normal click handling, so a tap still clicks.
 */
package com.weltanix.myapplication.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.weltanix.myapplication.R;

/**
 * Attach Button
 */
public class AttachButton extends AppCompatTextView {
    /**
     * Raw Y of the previous accepted touch, so each move shifts the view by the distance since the
     * last one.
     */
    private float mLastRawY = 0;
    /**
     * Set within a gesture once a move reaches the threshold; it decides whether the touch is
     * consumed as a drag or passed on as a click.
     */
    private boolean isDrag = false;
    private int mRootMeasuredWidth = 0;
    private int mRootMeasuredHeight = 0;
    /**
     * The parent's top in window coordinates; together with its height, it bounds the rawY values
     * that count as moves.
     */
    private int mRootTopY = 0;
    //是否需要吸附模式，是否可以拖拽
    private boolean customIsAttach = false, customIsDrag = false;

    public AttachButton(Context context) {
        super(context);
    }

    public AttachButton(Context context, AttributeSet atts) {
        this(context, atts, android.R.attr.textViewStyle);
    }

    /**
     * Enables clicking and reads the attributes; the 2-argument constructor that layout inflation
     * calls comes here too. With the 1-argument one, both flags stay false and dragging is off.
     */
    public AttachButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AttachButton);
            // Both default to true when the XML omits them.
            customIsAttach = typedArray.getBoolean(R.styleable.AttachButton_customIsAttach, true);
            customIsDrag = typedArray.getBoolean(R.styleable.AttachButton_customIsDrag, true);
            typedArray.recycle();
        }
    }

    /**
     * Always reports the event as handled, so this view keeps receiving the rest of the gesture
     * (moves and the up) even when super did not consume the down.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        return true;
    }

    /**
     * 重写onTouchEvent，支持当前控件竖直拖拽，拖拽松手后吸附到宿主右侧
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null && customIsDrag) {
            float rawY = event.getRawY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isDrag = false;
                mLastRawY = rawY;
                if (getParent() instanceof ViewGroup) {
                    ViewGroup parentViewGroup = (ViewGroup) getParent();
                    int[] parentLocation = new int[2];
                    //获取宿主在当前窗口的位置
                    parentViewGroup.getLocationInWindow(parentLocation);
                    //宿主高、宽
                    mRootMeasuredHeight = parentViewGroup.getMeasuredHeight();
                    mRootMeasuredWidth = parentViewGroup.getMeasuredWidth();
                    //获取宿主在当前窗口的顶部位置
                    mRootTopY = parentLocation[1];
                }
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Moves with the finger outside the parent's vertical band are ignored entirely,
                // and mLastRawY is not updated for them either.
                if (rawY >= mRootTopY && rawY <= mRootTopY + mRootMeasuredHeight) {
                    //当前拖拽的偏移量
                    Float dY = rawY - mLastRawY;
                    //根据偏移量判断是拖拽动作还是点击动作
                    if (!isDrag) {
                        // Math.sqrt(dY*dY) is the absolute value of dY. A 1.5px move leaves isDrag
                        // false; a 3px move sets it, and it stays set until the next ACTION_DOWN.
                        isDrag = Math.sqrt(dY * dY) >= 2;
                    }
                    float desY = getY() + dY;
                    // Clamps the new top to the range 0 to parentHeight minus viewHeight; for
                    // example, with a parent of 1000 and a view of 100, a target of 950 becomes
                    // 900.
                    float maxY = mRootMeasuredHeight - getHeight();
                    if (desY < 0) {
                        desY = 0;
                    } else if (desY > maxY) {
                        desY = maxY;
                    }
                    setY(desY);
                    mLastRawY = rawY;
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                //吸附到宿主右侧
                if (customIsAttach && isDrag) {
                    // Only X is animated, and Y stays where the drag left it; the target X puts
                    // the view's right edge on the parent's right edge.
                    animate()
                            .setInterpolator(new BounceInterpolator())
                            .setDuration(500)
                            .x(mRootMeasuredWidth - getWidth())
                            .start();
                }
            }
        }
        // After a drag, consuming the event keeps the up from becoming a click; without a drag,
        // super handles it so that clicks still work.
        return isDrag ? true : super.onTouchEvent(event);
    }
}
