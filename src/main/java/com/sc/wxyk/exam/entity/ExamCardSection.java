/*
 * Section wrapper for the answer-card list: the two-argument constructor makes a header row with a
 * title, the other a content row around one cell.
 */
package com.sc.wxyk.exam.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ExamCardSection extends SectionEntity<ExamCardEntity> {

    public ExamCardSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ExamCardSection(ExamCardEntity examCardEntity) {
        super(examCardEntity);
    }
}
