package com.sc.base.view.tiger;

/**
 * Reports a tap on the wheel item at the given index.
 */
public interface OnWheelClickedListener {
    /**
     * 条目被单击
     * @param picker 滚轮视图
     * @param index 条目索引
     */
    void onItemClicked(WheelView picker, int index);
}
