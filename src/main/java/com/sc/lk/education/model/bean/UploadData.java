/*
 * Parcelable carrier for a single file name. CREATOR makes a new instance and fills it through
 * readFromParcel, which reads back the one string that writeToParcel writes, so both methods must
 * keep to that one field.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;

public class UploadData extends BaseBean {
    public String fileName;

    public static final Creator<UploadData> CREATOR = new Creator<UploadData>() {
        @Override
        public UploadData createFromParcel(Parcel source) {
            UploadData info = new UploadData();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public UploadData[] newArray(int size) {
            return new UploadData[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);

    }

    @Override
    public void readFromParcel(Parcel source) {
        fileName=source.readString();

    }


}
