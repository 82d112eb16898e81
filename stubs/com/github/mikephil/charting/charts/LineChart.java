/*
 * Stand-in for MPAndroidChart's LineChart: draws each data set as a line of points, scaled to
 * fit the view between the smallest and largest x and y (y from 0, its top value written at
 * the right), with the labels above.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mLinePaint.setStrokeWidth(2 * density);
        mTextPaint.setTextSize(12 * density);
    }

    public void setData(LineData data) {
        mData = data;
    }

    public LineData getData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        // The y scale always starts at 0, unlike MPAndroidChart, whose axis range also follows the
        // data's minimum.
        float maxY = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float textHeight = mTextPaint.getTextSize() * 1.5f;
        float top = textHeight * mData.getDataSetCount();
        float pad = mLinePaint.getStrokeWidth() * 2;
        float width = getWidth() - 2 * pad;
        float height = getHeight() - top - pad;
        float spanX = maxX > minX ? maxX - minX : 1;
        float spanY = maxY > 0 ? maxY : 1;
        mLinePaint.setColor(Color.GRAY);
        canvas.drawLine(pad, top + height, pad + width, top + height, mLinePaint);
        // The y value of the top of the plot, so the lines can be read.
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(String.valueOf(Math.round(spanY)), pad + width, top + mTextPaint.getTextSize(), mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            LineDataSet set = mData.getDataSetByIndex(i);
            mTextPaint.setColor(set.getColor());
            // Labels go above the plot, where the library draws a legend below the chart by
            // default.
            canvas.drawText(set.getLabel(), pad, textHeight * (i + 1) - textHeight / 3, mTextPaint);
            mLinePaint.setColor(set.getColor());
            float lastX = 0;
            float lastY = 0;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = pad + (e.getX() - minX) / spanX * width;
                float y = top + height - e.getY() / spanY * height;
                // No value text is drawn beside the points, which the library shows by default.
                canvas.drawCircle(x, y, mLinePaint.getStrokeWidth(), mLinePaint);
                if (j > 0) {
                    canvas.drawLine(lastX, lastY, x, y, mLinePaint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
