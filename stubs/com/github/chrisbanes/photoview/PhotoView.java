// Stand-in for chrisbanes' PhotoView: an ImageView that fits its image in the centre and lets the user
// zoom it (pinch, double tap) and move the zoomed image.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private Matrix base;
    private Matrix user;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        base = new Matrix();
        user = new Matrix();
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = userScale();
                // Zoom is held between 1 and 4 times the fitted size here, while the library's
                // default limits are 1 and 3.
                factor = Math.max(1f / scale, Math.min(MAX_SCALE / scale, factor));
                user.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (userScale() > 1f) {
                    // Panning is not stopped at the image edges here, unlike the library, which
                    // keeps a zoomed image within its bounds.
                    user.postTranslate(-distanceX, -distanceY);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between scale 1 and 2 here, while the library steps from 1 to
                // 1.75 to 3 and then back to 1.
                if (userScale() > 1f) {
                    user.reset();
                } else {
                    user.postScale(2f, 2f, e.getX(), e.getY());
                }
                apply();
                return true;
            }
        });
        updateBase();
    }

    private float userScale() {
        float[] values = new float[9];
        user.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (user != null) {
            user.reset();
        }
        updateBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBase();
    }

    /** The matrix that fits the image in the centre of the view. */
    private void updateBase() {
        Drawable drawable = getDrawable();
        if (base == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        base.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    private void apply() {
        Matrix matrix = new Matrix(base);
        matrix.postConcat(user);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
