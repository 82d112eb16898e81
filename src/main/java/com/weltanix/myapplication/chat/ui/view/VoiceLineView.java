/*
 * Draws a white sine wave across the full width whose height follows the latest volume. setVolume
 * clamps the value to 0..30 and asks for a redraw, and onDraw rebuilds one reused Path from the
 * stored volume.
 */
package com.weltanix.myapplication.chat.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 音量线：按当前音量画一条起伏的波形线，音量为 0 时是一条直线。
 */
public class VoiceLineView extends View {
    /**
     * 录音音量的上限，超出按上限画。
     */
    private static final int MAX_VOLUME = 30;
    /**
     * Full sine periods across the width: at x equal to width the angle reaches 6π.
     */
    private static final int WAVE_COUNT = 3;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mVolume;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        // Two density-independent pixels, converted to real pixels with the screen density.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(volume, MAX_VOLUME));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float centerY = getHeight() / 2f;
        // Amplitude grows linearly up to half the height: a 100px-tall view at volume 15 has
        // centerY 50 and amplitude 25, and volume 0 gives a flat line.
        float amplitude = centerY * mVolume / MAX_VOLUME;
        mPath.reset();
        mPath.moveTo(0, centerY);
        for (int x = 1; x <= width; x++) {
            double angle = 2 * Math.PI * WAVE_COUNT * x / width;
            mPath.lineTo(x, centerY - (float) (amplitude * Math.sin(angle)));
        }
        canvas.drawPath(mPath, mPaint);
    }
}
