package com.sc.lk.education.model.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of cloud files; the files come in the page's "rows".
 */
public class YunFileRowsPageBean {

    /**
     * Both annotations map "rows", so fastjson and Gson alike fill this list; it stays null when
     * "rows" is absent.
     */
    @JSONField(name = "rows")
    @SerializedName("rows")
    private List<YunFileBean> yunFileList;

    public List<YunFileBean> getYunFileList() {
        return yunFileList;
    }

    public void setYunFileList(List<YunFileBean> yunFileList) {
        this.yunFileList = yunFileList;
    }
}
