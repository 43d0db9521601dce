/*
 * Callbacks for rotation: an integer degree change around a pivot point, and a start and end
 * degree pair.
 */
package com.sc.lk.education.photoview.gestures;

public interface IRotateListener {

    void rotate(int rotateDegreeDifference, int pivotX, int pivotY);

    void upRotate(int startDegree, int endDegree);
}
