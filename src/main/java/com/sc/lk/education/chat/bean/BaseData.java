/*
 * Parcelable base for chat messages that reports no special contents and has each subclass restore
 * its fields in readFromParcel.
 */
package com.sc.lk.education.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Description: 通信信息抽象
 */
public abstract class BaseData implements Parcelable {

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * 通过read方法恢复数据
     *
     * @param source
     */
    public abstract void readFromParcel(Parcel source);
}
