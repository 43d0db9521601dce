/*
 * A CardView that switches between filling its parent and a remembered floating rectangle.
 * reLayout sets the size through layout params and the position through translation. maxLayout
 * saves the current translation and size into the noMax fields, then fills the parent from the
 * origin, and unMaxLayout restores them. setDefaultLayout seeds the same fields, so a view created
 * already maximized still has a rectangle to return to. The isMax flag makes both switches no-ops
 * when repeated.
 */
package com.sc.lk.room.view.base;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import com.sc.lk.room.entity.data.FileDataEntity;

public class BaseFloatWindowView extends CardView {
    private static final String TAG = "BaseFloatWindowView";
    //不是最大化时，布局文件的xy坐标及宽高(对应的是左上角坐标)
    private double noMaxX, noMaxY;
    private int noMaxWidth, noMaxHeight;
    private boolean isMax;

    public BaseFloatWindowView(Context context) {
        super(context);
    }

    public BaseFloatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Position goes through translation rather than layout margins, so x and y are offsets from
     * the view's laid-out position, narrowed from double to float.
     */
    public void reLayout(int width, int height, double x, double y) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
        setTranslationX((float) x);
        setTranslationY((float) y);
    }

    public void setDefaultLayout(int width, int height, double x, double y) {
        noMaxWidth = width;
        noMaxHeight = height;
        noMaxX = x;
        noMaxY = y;
    }

    public void maxLayout() {
        // The early return keeps a second call from overwriting the saved rectangle with the
        // full-parent bounds.
        if (isMax) return;
        noMaxX = getTranslationX();
        noMaxY = getTranslationY();
        noMaxWidth = getWidth();
        noMaxHeight = getHeight();

        // Needs a ViewGroup parent that has already been measured, or the view is sized to 0×0.
        ViewGroup parent = (ViewGroup) getParent();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        reLayout(parentWidth, parentHeight, 0, 0);
        isMax = true;
    }

    public void unMaxLayout() {
        if (!isMax) return;
        reLayout(noMaxWidth, noMaxHeight, noMaxX, noMaxY);
        isMax = false;
    }

    public void destroyView() {
        Log.e(TAG, "destroyView");
    }

    public boolean isMax() {
        return isMax;
    }

    /**
     * Only flips the flag and does no relayout, so a caller that marks a view maximized must also
     * size it.
     */
    public void setMax(boolean max) {
        isMax = max;
    }

    public FileDataEntity getFileDataEntity() {
        return null;
    }

    public int getNoMaxWidth() {
        return noMaxWidth;
    }

    public int getNoMaxHeight() {
        return noMaxHeight;
    }

    public double getNoMaxX() {
        return noMaxX;
    }

    public double getNoMaxY() {
        return noMaxY;
    }

    public boolean isContextDestroy() {
        Context context = getContext();
        // Gives false for any context that is not an Activity.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

}
