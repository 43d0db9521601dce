/*
 * Holds one cloud file record and carries it across Android parcels, while server JSON names such
 * as nfrName, nfrType and createTime map onto renamed fields through fastjson and Gson
 * annotations. readFromParcel and writeToParcel handle sixteen strings followed by two ints in the
 * same order. CREATOR builds an empty instance and fills it through readFromParcel. super is not
 * called in either method, so the parcel holds only the fields declared here.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

public class YunFileBean extends BaseBean {
    public String downCount;
    public String isGrant;//是否被授权
    public String nfrDesc;
    public String nfrId;
    public String nfrStatus;
    public String nfrTempPath;
    public String nrfParentId;
    public String uiId;
    public String watchCount;
    @Deprecated
    public String convertStatus;//转化状态
    public String resourceState;//是转载还是原创
    @JSONField(name = "nfrName")
    @SerializedName("nfrName")
    public String yunFileName;
    @JSONField(name = "nfrType")
    @SerializedName("nfrType")
    public int yunFileType;
    @SerializedName("nfrSize")
    public String yunFileSize;//文件大小
    @SerializedName("nfrPrice")
    public String yunFilePrice;//文件价格
    /**
     * The server's createTime value is stored as yunFileUpdateTime under both JSON libraries.
     */
    @JSONField(name = "createTime")
    @SerializedName("createTime")
    public String yunFileUpdateTime;
    @JSONField(name = "nfrFdfsPath")
    @SerializedName("nfrFdfsPath")
    public String yunFileUrl;
    public int yunFileIsBuy;//是否购买

    @Override
    public void readFromParcel(Parcel source) {
        downCount = source.readString();
        isGrant = source.readString();
        nfrDesc = source.readString();
        nfrId = source.readString();
        nfrStatus = source.readString();
        nfrTempPath = source.readString();
        nrfParentId = source.readString();
        uiId = source.readString();
        watchCount = source.readString();
        convertStatus = source.readString();
        resourceState = source.readString();
        yunFileName = source.readString();
        // After the name, the update time comes before size, price and url, unlike the declaration
        // order; writeToParcel uses exactly this sequence.
        yunFileUpdateTime = source.readString();
        yunFileSize = source.readString();
        yunFilePrice = source.readString();
        yunFileUrl = source.readString();
        // Both ints are read after all sixteen strings, matching the writes; swapping a readInt
        // and a readString here would shift every later value.
        yunFileType = source.readInt();
        yunFileIsBuy = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(downCount);
        dest.writeString(isGrant);
        dest.writeString(nfrDesc);
        dest.writeString(nfrId);
        dest.writeString(nfrStatus);
        dest.writeString(nfrTempPath);
        dest.writeString(nrfParentId);
        dest.writeString(uiId);
        dest.writeString(watchCount);
        dest.writeString(convertStatus);
        dest.writeString(resourceState);
        dest.writeString(yunFileName);
        dest.writeString(yunFileUpdateTime);
        dest.writeString(yunFileSize);
        dest.writeString(yunFilePrice);
        dest.writeString(yunFileUrl);
        // The ints go last, after all strings, as readFromParcel expects.
        dest.writeInt(yunFileType);
        dest.writeInt(yunFileIsBuy);
    }

    public static final Parcelable.Creator<YunFileBean> CREATOR = new Parcelable.Creator<YunFileBean>() {
        @Override
        public YunFileBean createFromParcel(Parcel source) {
            // The instance is created with the implicit no-argument constructor and then filled
            // field by field from the parcel.
            YunFileBean info = new YunFileBean();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public YunFileBean[] newArray(int size) {
            return new YunFileBean[size];
        }
    };

}
