package com.sc.base.view.tiger;

/**
 * Reports a wheel value change from oldValue to newValue.
 */
public interface OnWheelChangedListener {
    /**
     * 滚轮正在改变
     * @param picker 滚轮视图
     * @param oldValue 原来的值
     * @param newValue 改变后的新值
     */
    void onChanged(WheelView picker, int oldValue, int newValue);
}
