/*
 * The full subject list when a subject is added to the study record, one choice, named by each
 * entry's subject name.
 */
package com.sc.wxyk.adapter;

import android.content.Context;

import com.sc.wxyk.entity.AllSubjectEntity;

/**
 * 学业信息添加专业：全部专业列表，单选。
 */
public class LearningSubAdapter extends SubjectChoiceAdapter<AllSubjectEntity.EntityBean> {

    public LearningSubAdapter(Context context) {
        super(context);
    }

    @Override
    protected String subjectName(AllSubjectEntity.EntityBean subject) {
        return subject.getSubjectName();
    }
}
