/*
 * Base for the app's Parcelable beans. It fixes describeContents at 0 and makes subclasses supply
 * a readFromParcel to pair with writeToParcel.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseBean implements Parcelable {


    @Override
    public int describeContents() {
        return 0;
    }

    abstract public void readFromParcel(Parcel source);


}
