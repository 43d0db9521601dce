/*
 * Wraps a list of InComeListEntity.EntityBean records; the getter returns the stored list itself,
 * which is null until set.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class InComeListBean {

    private List<InComeListEntity.EntityBean> list;

    public List<InComeListEntity.EntityBean> getList() {
        return list;
    }

    public void setList(List<InComeListEntity.EntityBean> list) {
        this.list = list;
    }
}
