/*
 * A RelativeLayout that can keep a fixed aspect ratio given by the widthFloat and highFloat
 * attributes. When both are non-zero, onMeasure takes the size offered on one axis and forces the
 * other axis to EXACTLY the matching proportion. changeWidth picks which axis is derived. If
 * either value is zero, including when the one-argument constructor leaves them unset, normal
 * measuring applies.
 */
package com.weltanix.myapplication.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.weltanix.myapplication.R;

public class MyRelativeLayout extends RelativeLayout {
    private float WidthFloat;
    private float HighFloat;
    /**
     * A boxed Boolean that stays null with the one-argument constructor; this is harmless only
     * because the zero ratios skip the branch that unboxes it.
     */
    private Boolean ChangeWidth;//true改变宽度，false改变高度

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyRelativeLayout);

        // All three attributes default to 0 or false, so a layout without them measures like a
        // plain RelativeLayout.
        WidthFloat = typedArray.getFloat(R.styleable.MyRelativeLayout_widthFloat, 0);
        HighFloat = typedArray.getFloat(R.styleable.MyRelativeLayout_highFloat, 0);
        ChangeWidth = typedArray.getBoolean(R.styleable.MyRelativeLayout_changeWidth, false);
        typedArray.recycle();
    }

    public MyRelativeLayout(Context context, AttributeSet attributeSet, int Style) {
        super(context, attributeSet, Style);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MyRelativeLayout, Style, 0);

        WidthFloat = typedArray.getFloat(R.styleable.MyRelativeLayout_widthFloat, 0);
        HighFloat = typedArray.getFloat(R.styleable.MyRelativeLayout_highFloat, 0);
        ChangeWidth = typedArray.getBoolean(R.styleable.MyRelativeLayout_changeWidth, false);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (WidthFloat == 0 || HighFloat == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec); //要求双双给出,否则使用系统默认
        } else {
            if (ChangeWidth) {//改变宽度
                int height = MeasureSpec.getSize(heightMeasureSpec);
                // With a height of 600, highFloat 3 and widthFloat 4, each unit is 200, giving a
                // width of 800; any fraction is dropped by the int cast.
                float sHeightFloat = height / HighFloat;
                int width = (int) (sHeightFloat * WidthFloat);
                int widthNew = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
                super.onMeasure(widthNew, heightMeasureSpec);
            } else {//改变高度
                // With a width of 1080, widthFloat 16 and highFloat 9, each unit is 67.5, so the
                // height is 607.5, truncated to 607.
                int width = MeasureSpec.getSize(widthMeasureSpec);
                float sHighFloat = width / WidthFloat;
                int height = (int) (sHighFloat * HighFloat);
                int heightNew = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                super.onMeasure(widthMeasureSpec, heightNew);
            }
        }
    }
}
