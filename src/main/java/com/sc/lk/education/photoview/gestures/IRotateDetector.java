/*
 * Rotation gesture recognizer that takes MotionEvents and reports whether a rotation is in
 * progress.
 */
package com.sc.lk.education.photoview.gestures;

import android.view.MotionEvent;

public interface IRotateDetector {

    boolean onTouchEvent(MotionEvent ev);

    boolean isRotating();

}
