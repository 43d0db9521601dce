/*
 * Adapts a sub-trunk question bean to the adapter library's SectionEntity, so a sectioned list can
 * mix header rows and item rows.
 */
package com.sc.wxyk.exam.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ExamSection2 extends SectionEntity<ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean> {

    public ExamSection2(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds an item row that carries the given bean instead of a header title.
     */
    public ExamSection2(ExamQuestionEntity.EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.SubTrunkListBean subTrunkListBean) {
        super(subTrunkListBean);
    }
}
