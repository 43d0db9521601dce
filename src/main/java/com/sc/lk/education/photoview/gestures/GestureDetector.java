/*
 * Touch gesture recognizer contract: it takes MotionEvents, reports whether it is scaling or
 * dragging, and forwards gestures to a listener.
 */
package com.sc.lk.education.photoview.gestures;

import android.view.MotionEvent;

/**
 * 手势识别(缩放,等)
 */
public interface GestureDetector {

    /**
     * 手势事件
     */
    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setOnGestureListener(OnGestureListener listener);

}
