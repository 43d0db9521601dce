/*
 * Parcelable base for blackboard data that reports no special contents and requires subclasses to
 * restore themselves in readFromParcel.
 */
package com.sc.lk.education.blackboard.bean;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseData implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 通过read方法恢复数据
     * @param source
     */
    public abstract void readFromParcel(Parcel source);
}
