/*
 * Draws a laser-pointer bitmap centered on a point given as fractions of the view's width and
 * height, and draws nothing after clear.
 */
package com.sc.lk.room.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.sc.lk.education.R;

public class LaserPenView extends View {
    private static final String TAG = "LaserPenView";

    private Paint paint;
    private Bitmap bitmap;
    private float x, y;
    /**
     * Starts true, so nothing is drawn until the first setPosition.
     */
    private boolean isClean = true;

    public LaserPenView(Context context) {
        this(context, null);
    }

    public LaserPenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.paint = new Paint();
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.laser_pen_big);
    }

    public void setPosition(float x, float y) {
        isClean = false;
        // The fraction is scaled to pixels and half the bitmap is subtracted. For example, width
        // 1000, x 0.5 and a 40-pixel bitmap give left edge 480, centered on 500.
        this.x = getWidth() * x - bitmap.getWidth() / 2.0f;
        this.y = getHeight() * y - bitmap.getHeight() / 2.0f;
        invalidate();
    }

    public void clear() {
        isClean = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isClean) return;
        canvas.drawBitmap(bitmap, x, y, paint);
    }
}
