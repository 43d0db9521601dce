/*
 * Keeps the parent library's zooming, double tap and dragging, and adds a single-tap callback.
 * Every touch event goes first to a GestureDetector that only reports confirmed single taps, then
 * to the parent, whose result is returned.
 */
package com.sc.lk.education.view.zoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 可缩放的图片（缩放、双击、拖动沿用com.github.chrisbanes.photoview.PhotoView），另外报告单击。
 */
public class PhotoView extends com.github.chrisbanes.photoview.PhotoView {
    private PhotoViewAttacher.OnViewTapListener onViewTapListener;
    private final GestureDetector tapDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With no listener set, the tap is still consumed but nothing is reported.
                if (onViewTapListener != null) {
                    onViewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's return value is ignored so it never blocks the zoom handling below.
        tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
