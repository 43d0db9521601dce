/*
 * Parcelable bean that follows the common BaseBean pattern. CREATOR makes a fresh instance and
 * passes the incoming parcel to readFromParcel, so reading and writing stay paired inside this
 * class.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;

public class HttpYunFileResultBean extends BaseBean {

    public static final Creator<HttpYunFileResultBean> CREATOR = new Creator<HttpYunFileResultBean>() {
        @Override
        public HttpYunFileResultBean createFromParcel(Parcel source) {
            HttpYunFileResultBean info = new HttpYunFileResultBean();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public HttpYunFileResultBean[] newArray(int size) {
            return new HttpYunFileResultBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Override
    public void readFromParcel(Parcel source) {

    }
}
