/*
 * Receives the request Message once its outcome has been written into it.
 */
package com.sc.lk.education.model.httproom;

import android.os.Message;

public interface HttpResultCallBack {
    void CallBack(Message msg);
}
