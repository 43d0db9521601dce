/*
 * Two no-argument callbacks, one per button outcome; implementers handle both.
 */
package com.sc.lk.education.inface;

/**
 * DESCRIBE:dialog 确定 取消的回调事件
 */

public interface ResponseSureCancelCallBack {
    void dialogSure();
    void dialogCancel();
}
