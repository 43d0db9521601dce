package com.sc.lk.education.model.bean;

import android.os.Parcel;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页查询的一页结果，数据在rows里。
 */
public class YunFileRowsPageBean extends BaseBean {
    @SerializedName("rows")
    private List<YunFileBean> rows;

    public List<YunFileBean> getYunFileList() {
        return rows;
    }

    @JSONField(name = "rows")
    public void setYunFileList(List<YunFileBean> rows) {
        this.rows = rows;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(rows);
    }

    @Override
    public void readFromParcel(Parcel source) {
        rows = source.createTypedArrayList(YunFileBean.CREATOR);
    }

    public static final Creator<YunFileRowsPageBean> CREATOR = new Creator<YunFileRowsPageBean>() {
        @Override
        public YunFileRowsPageBean createFromParcel(Parcel source) {
            YunFileRowsPageBean bean = new YunFileRowsPageBean();
            bean.readFromParcel(source);
            return bean;
        }

        @Override
        public YunFileRowsPageBean[] newArray(int size) {
            return new YunFileRowsPageBean[size];
        }
    };
}
