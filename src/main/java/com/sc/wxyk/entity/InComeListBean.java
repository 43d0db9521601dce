package com.sc.wxyk.entity;

import java.util.List;

public class InComeListBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
