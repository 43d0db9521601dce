/*
 * Sectioned-list row wrapping a sub-question of an exam question: the two-argument constructor
 * makes a header row from text, the other an item row.
 */
package com.sc.wxyk.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 试卷复数选题实体
 */
public class CourseExamSection extends SectionEntity<CourseExamEntity.EntityBean.QuestionMapListBean.SubTrunksBean> {

    public CourseExamSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CourseExamSection(CourseExamEntity.EntityBean.QuestionMapListBean.SubTrunksBean subTrunksBean) {
        super(subTrunksBean);
    }
}
