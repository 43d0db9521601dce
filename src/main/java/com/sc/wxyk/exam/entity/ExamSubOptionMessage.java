/*
 * Holds three public ints and one String, accessed directly with no methods.
 */
package com.sc.wxyk.exam.entity;

public class ExamSubOptionMessage {

    public int msgFlag;
    public int questionId;
    public int questionNum;
    public String questionContent;
}
