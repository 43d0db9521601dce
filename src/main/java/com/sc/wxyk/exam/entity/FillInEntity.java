/*
 * Holds a question number and its content, both as Strings, which are set together through the
 * only constructor.
 */
package com.sc.wxyk.exam.entity;

public class FillInEntity {

    private String questionNum;
    private String questionContent;

    /**
     * There is no no-argument constructor, so every instance must be given both values up front;
     * either value may be null.
     */
    public FillInEntity(String questionNum, String questionContent) {
        this.questionNum = questionNum;
        this.questionContent = questionContent;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }
}
