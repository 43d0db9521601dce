/*
 * Overlay view that draws one laser-pen bitmap, loaded from resources once in init. Its position
 * is given as fractions of the blackboard size. setLaserPenXy moves the pen and turns it on, and
 * coordinates at or below zero on both axes hide it. onDraw paints it only while the show flag is
 * set.
 */
package com.sc.lk.education.blackboard;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.sc.lk.education.R;

/**
 * 激光笔View
 */
public class LaserPenView extends View {
    private static final String TAG = "LaserPenView";
    private boolean isCanvasLaserPen; //是否显示激光笔
    private VWJPic laserPen;

    public LaserPenView(Context context) {
        super(context);
        init();
    }

    public LaserPenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        laserPen = new VWJPic(this, 0, 0, BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.laser_pen_big));
    }

    /**
     * 设置是否需要显示激光笔
     *
     * @param b
     */
    public void setCanvasLaserPen(Boolean b) {
        // Skips the redraw when the flag is unchanged.
        if (this.isCanvasLaserPen != b) {
            this.isCanvasLaserPen = b;
            invalidate();
        }
    }

    /**
     * 设置激光笔坐标
     */
    public void setLaserPenXy(float x, float y, int blackBoardWidth, int blackBoardHeight) {
        // Both coordinates at or below zero mean there is no pointer; if only one is, the pen
        // still shows.
        if (x <= 0f && y <= 0f) {
            isCanvasLaserPen = false;
            invalidate();
            return;
        } else {
            if (isCanvasLaserPen == false) {
                isCanvasLaserPen = true;
            }
        }

        if (null != laserPen) {
            // Scales the fractions to pixels and shifts the image 60 px up and left so it lines up
            // with the pointer; for example, x=0.5 on a 1200 px board gives 600-60=540.
            laserPen.setStartXY(blackBoardWidth * x - 60, blackBoardHeight * y - 60); //60，图片大小和鼠标的偏差
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (isCanvasLaserPen) {
                laserPen.Draw(canvas);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
        }
    }
}
