/*
 * User record that Gson fills from JSON and that is passed between components as a Parcelable.
 * Three fields take different JSON keys (uiId, nickName, phone) and type takes cjuType. The parcel
 * holds seven strings followed by twelve ints, and readFromParcel restores them in that same
 * order.
 */
package com.sc.lk.education.model.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class UserInfoBean extends BaseBean {


    public String area;
    public String headimg;
    public String city;
    public String createTime;

    /**
     * userId, userName, userPhone and type are filled only from the JSON keys named in their
     * annotations, not from their own field names.
     */
    @SerializedName(value = "uiId")
    public String userId;
    @SerializedName(value = "nickName")
    public String userName;
    @SerializedName(value = "phone")
    public String userPhone;
    public int sex;
    public int cjuId;
    public int ciId;
    /**
     * Private with no accessor in this class, yet still carried through the parcel. Only Gson's
     * reflection and the parcel methods below set it.
     */
    private int isFriend;
    public int age;
    private int cjuStatus;
    public int isEnterRoom;
    @SerializedName(value = "cjuType")
    public int type;
    public int mediaType;
    public int allowMediaType;
    public int isShutup;
    public int loginFrom;


    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            UserInfoBean info = new UserInfoBean();
            info.readFromParcel(source);
            return info;
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };


    /**
     * Writes seven strings, area through userPhone, then twelve ints, sex through loginFrom.
     * readFromParcel must keep the same sequence, because a Parcel stores values by position only.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(area);
        dest.writeString(headimg);
        dest.writeString(city);
        dest.writeString(createTime);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeInt(sex);
        dest.writeInt(cjuId);
        dest.writeInt(ciId);
        dest.writeInt(isFriend);
        dest.writeInt(age);
        dest.writeInt(cjuStatus);
        dest.writeInt(isEnterRoom);
        dest.writeInt(type);
        dest.writeInt(mediaType);
        dest.writeInt(allowMediaType);
        dest.writeInt(isShutup);
        dest.writeInt(loginFrom);


    }

    /**
     * Mirrors writeToParcel position for position. A new field must be added at the same spot in
     * both methods, or every value after it is read into the wrong field.
     */
    @Override
    public void readFromParcel(Parcel source) {
        area = source.readString();
        headimg = source.readString();
        city = source.readString();
        createTime = source.readString();
        userId = source.readString();
        userName = source.readString();
        userPhone = source.readString();
        sex = source.readInt();
        cjuId = source.readInt();
        ciId = source.readInt();
        isFriend = source.readInt();
        age = source.readInt();
        cjuStatus = source.readInt();
        isEnterRoom = source.readInt();
        type = source.readInt();
        mediaType = source.readInt();
        allowMediaType = source.readInt();
        isShutup = source.readInt();
        loginFrom = source.readInt();

    }


}
