/*
 * Holds the listener interface that PhotoView calls back on a single tap.
 */
package com.sc.lk.education.view.zoom;

import android.view.View;

/**
 * PhotoView的手势回调。
 */
public class PhotoViewAttacher {

    /**
     * 单击图片（不是双击或拖动）时回调，x、y是点击位置。
     */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
