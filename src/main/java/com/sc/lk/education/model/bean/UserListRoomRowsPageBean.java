package com.sc.lk.education.model.bean;

import android.os.Parcel;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页查询的一页结果，数据在rows里。
 */
public class UserListRoomRowsPageBean extends BaseBean {
    @SerializedName("rows")
    private List<UserInfoToRoomBean> rows;

    public List<UserInfoToRoomBean> getUserList() {
        return rows;
    }

    @JSONField(name = "rows")
    public void setUserList(List<UserInfoToRoomBean> rows) {
        this.rows = rows;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(rows);
    }

    @Override
    public void readFromParcel(Parcel source) {
        rows = source.createTypedArrayList(UserInfoToRoomBean.CREATOR);
    }

    public static final Creator<UserListRoomRowsPageBean> CREATOR = new Creator<UserListRoomRowsPageBean>() {
        @Override
        public UserListRoomRowsPageBean createFromParcel(Parcel source) {
            UserListRoomRowsPageBean bean = new UserListRoomRowsPageBean();
            bean.readFromParcel(source);
            return bean;
        }

        @Override
        public UserListRoomRowsPageBean[] newArray(int size) {
            return new UserListRoomRowsPageBean[size];
        }
    };
}
