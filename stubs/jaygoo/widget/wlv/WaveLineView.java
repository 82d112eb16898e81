/*
 * Stand-in for the WaveLineView library's view: draws a horizontal sine line whose height follows
 * the last volume given (0 to 100). Only the members the app calls are here.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends a plain View and draws one still sine line on each redraw, while the library's view is a
 * SurfaceView that animates several lines.
 */
public class WaveLineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mVolume;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#1D60A6"));
    }

    public int getVolume() {
        return mVolume;
    }

    public void setVolume(int volume) {
        mVolume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float mid = getHeight() / 2f;
        float amplitude = (getHeight() / 2f - mPaint.getStrokeWidth()) * Math.max(mVolume, 4) / 100f;
        mPath.reset();
        mPath.moveTo(0, mid);
        for (int x = 1; x <= w; x++) {
            mPath.lineTo(x, mid + amplitude * (float) Math.sin(x * 4 * Math.PI / w));
        }
        canvas.drawPath(mPath, mPaint);
    }
}
