/*
 * Receives transfer events as Messages whose what codes the controllers define.
 */
package com.sc.lk.education.chat.inface;

import android.os.Message;

public interface UploadCallBack {
    void handleMessage(Message msg);
}
