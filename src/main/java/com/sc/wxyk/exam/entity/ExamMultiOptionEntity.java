/*
 * Bundles five public fields that callers read and write directly, with no accessors.
 */
package com.sc.wxyk.exam.entity;

public class ExamMultiOptionEntity {

    public int msgFlag;
    public int questionId;
    public int questionNum;
    public String optionsBeanCList;
    public boolean isFinish;
}
