/*
 * Stand-in for the BubbleLayout library's BubbleLayout: a FrameLayout drawn as a rounded speech
 * bubble in one colour, with a small arrow on its left or right side; the children are padded
 * clear of the arrow. Only the members the app calls are here.
 */
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final float mArrowWidth;
    private final float mCornerRadius;
    private ArrowDirection mArrowDirection = ArrowDirection.LEFT;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Arrow width and corner radius are fixed at 8dp here and the colour starts white, while
        // the library reads these from the layout's bl_ attributes.
        mArrowWidth = 8 * density;
        mCornerRadius = 8 * density;
        mPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
        applyPadding();
    }

    public BubbleLayout setArrowDirection(ArrowDirection arrowDirection) {
        mArrowDirection = arrowDirection == null ? ArrowDirection.LEFT : arrowDirection;
        applyPadding();
        invalidate();
        return this;
    }

    public BubbleLayout setBubbleColor(int bubbleColor) {
        mPaint.setColor(bubbleColor);
        invalidate();
        return this;
    }

    private void applyPadding() {
        int base = (int) (mCornerRadius / 2 + 0.5f);
        int arrow = (int) (mArrowWidth + 0.5f);
        boolean left = mArrowDirection == ArrowDirection.LEFT;
        setPadding(base + (left ? arrow : 0), base, base + (left ? 0 : arrow), base);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        boolean left = mArrowDirection == ArrowDirection.LEFT;
        mRect.set(left ? mArrowWidth : 0, 0, left ? w : w - mArrowWidth, h);
        mPath.reset();
        mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        float top = Math.min(mCornerRadius, h / 2);
        float tip = left ? 0 : w;
        float base = left ? mArrowWidth : w - mArrowWidth;
        mPath.moveTo(base, top);
        mPath.lineTo(tip, top + mArrowWidth / 2);
        mPath.lineTo(base, top + mArrowWidth);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
