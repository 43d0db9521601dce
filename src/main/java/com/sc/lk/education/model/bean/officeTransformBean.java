/*
 * Carries one office-document conversion record and passes it through Android parcels.
 * readFromParcel and writeToParcel handle the same ten fields in the same order, mixing ints and
 * strings. CREATOR builds a new instance and fills it through readFromParcel.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class officeTransformBean extends BaseBean {
    public int  transformUiId;//转换人id
    public String  transformTime;//转换时间
    public String  createTime;//发起转换时间
    public int isValid;//转换状态
    public int uiId;//资源上传者id
    public int id;
    public int nfrId;//云文件id
    public String  transformStartName;//发起转换人名字
    public int ciId;//班级id
    public int transformCount;//转换次数

    @Override
    public void readFromParcel(Parcel source) {
        // Each read must use the same type as the write at that position; reading an int where a
        // string was written would misalign every later field.
        transformUiId = source.readInt();
        transformTime = source.readString();
        createTime = source.readString();
        isValid = source.readInt();
        uiId = source.readInt();
        id = source.readInt();
        nfrId = source.readInt();
        transformStartName = source.readString();
        ciId = source.readInt();
        transformCount = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(transformUiId);
        dest.writeString(transformTime);
        dest.writeString(createTime);
        dest.writeInt(isValid);
        dest.writeInt(uiId);
        dest.writeInt(id);
        dest.writeInt(nfrId);
        dest.writeString(transformStartName);
        dest.writeInt(ciId);
        dest.writeInt(transformCount);
    }

    public static final Parcelable.Creator<officeTransformBean> CREATOR = new Parcelable.Creator<officeTransformBean>() {
        @Override
        public officeTransformBean createFromParcel(Parcel source) {
            // Builds an empty instance and lets readFromParcel fill all ten fields from the
            // parcel.
            officeTransformBean info = new officeTransformBean();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public officeTransformBean[] newArray(int size) {
            return new officeTransformBean[size];
        }
    };
}
