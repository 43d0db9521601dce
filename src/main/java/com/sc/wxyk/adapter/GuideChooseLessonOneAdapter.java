/*
 * First step of the guided course choice: the top-level subject list, one choice, named by each
 * entry's subject name.
 */
package com.sc.wxyk.adapter;

import android.content.Context;

import com.sc.wxyk.entity.VocationNewEntity;

/**
 * 引导选课第一步：一级专业分类列表，单选。
 */
public class GuideChooseLessonOneAdapter extends SubjectChoiceAdapter<VocationNewEntity.chilllBean> {

    public GuideChooseLessonOneAdapter(Context context) {
        super(context);
    }

    @Override
    protected String subjectName(VocationNewEntity.chilllBean subject) {
        return subject.getSubjectName();
    }
}
