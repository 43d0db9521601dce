/*
 * Callback interface that delivers an Android Message to nativeCallBack.
 */
package com.sc.lk.education.jni;

import android.os.Message;

public interface NativeCallback {

    public void nativeCallBack(Message msg);
}
