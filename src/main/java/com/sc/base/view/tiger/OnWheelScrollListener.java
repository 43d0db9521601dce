package com.sc.base.view.tiger;

/**
 * Brackets a scroll gesture with a start and a finish callback.
 */
public interface OnWheelScrollListener {
    /**
     * 开始滚动滚轮
     * @param picker 滚轮视图
     */
    void onScrollingStarted(WheelView picker);

    /**
     * 停止滚动滚轮
     * @param picker 滚轮视图
     */
    void onScrollingFinished(WheelView picker);
}
