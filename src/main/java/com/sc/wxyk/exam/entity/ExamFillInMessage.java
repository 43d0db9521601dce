/*
 * Public-field message bundling a question's fill-in entries with its answer-card cell; references
 * start null.
 */
package com.sc.wxyk.exam.entity;

import java.util.List;

public class ExamFillInMessage {

    public int msgFlag;
    public int questionId;
    public int questionNum;
    public List<FillInEntity> fillInEntityList;
    public ExamCardEntity examCardEntity;
}
