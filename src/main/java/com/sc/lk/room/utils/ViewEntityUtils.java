package com.sc.lk.room.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Converts translations to fractions of the parent size so positions survive a change of parent
 * size.
 */
public class ViewEntityUtils {

    /**
     * 将view移动的位置转换为百分比
     *
     * @param view view
     * @param tx   transX
     * @return 百分比
     */
    public static float transX2Percent(View view, float tx) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // Returns -1 when the view has no parent; a parent of zero width gives infinity or NaN.
        return parent == null ? -1 : tx / parent.getWidth();
    }

    /**
     * 根据view位置的百分比还原回变换
     *
     * @param view view
     * @param fx   transX的百分比
     * @return transX
     */
    public static float percentX2Trans(View view, float fx) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // Returns -1 when the view has no parent, which callers cannot tell apart from a real
        // translation of -1.
        return parent == null ? -1 : parent.getWidth() * fx;
    }

    /**
     * 将view移动的位置转换为百分比
     *
     * @param view view
     * @param ty   transY
     * @return 百分比
     */
    public static float transY2Percent(View view, float ty) {
        ViewGroup parent = (ViewGroup) view.getParent();
        // Same -1 and zero-height behaviour as the X version.
        return parent == null ? -1 : ty / parent.getHeight();
    }

    /**
     * 根据view位置的百分比还原回变换
     *
     * @param view view
     * @param fy   transY的百分比
     * @return transY
     */
    public static float percentY2Trans(View view, float fy) {
        ViewGroup parent = (ViewGroup) view.getParent();
        return parent == null ? -1 : parent.getHeight() * fy;
    }
}
