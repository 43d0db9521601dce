/*
 * Reusable message payload that keeps its parameters and results in one Bundle.
 */
package com.sc.lk.education.parcelabledata;

import android.os.Bundle;

/**
 * 请求消息携带的可复用数据：参数和结果都放在它的Bundle里。
 */
public class ParcelablePoolObject {
    /**
     * Final, so the same Bundle lasts for the object's lifetime and the pool only has to clear it.
     */
    private final Bundle data = new Bundle();

    public Bundle getData() {
        return data;
    }
}
