package com.sc.lk.education.model.bean;

/**
 * 下拉列表的一项。
 */
public class SpinnerBean {
    private String content;

    public String getContent() {
        return content;
    }
}
