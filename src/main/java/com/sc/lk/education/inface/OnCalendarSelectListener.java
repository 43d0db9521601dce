package com.sc.lk.education.inface;

/**
 * DESCRIBE:监听选择了哪个时间点
 */

public interface OnCalendarSelectListener {
    /**
     * Called while the user is still moving the picker, before endSelect.
     */
    void selecting(int type, String date);
    /**
     * 当选择器中的某个时间发生了变化
     * @param date 当前选中的时间
     */
    void endSelect(int type, String date);
}
