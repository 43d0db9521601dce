/*
 * Holder wrapping one list of question entries for passing between components; only the reference
 * is final, so the list itself can still change.
 */
package com.sc.wxyk.exam.entity;

import java.util.List;

public class DataEvent {

    private final List<ExamQuestionEntity.EntityBean.ListBean> data;

    public DataEvent(List<ExamQuestionEntity.EntityBean.ListBean> data) {
        this.data = data;
    }

    public List<ExamQuestionEntity.EntityBean.ListBean> getData() {
        return data;
    }
}
