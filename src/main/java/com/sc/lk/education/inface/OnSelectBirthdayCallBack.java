/*
 * Callback that delivers the selected birthday as a string.
 */
package com.sc.lk.education.inface;

public interface OnSelectBirthdayCallBack {
    void onSelectBirthdayCallBackResult(String birthday);
}
