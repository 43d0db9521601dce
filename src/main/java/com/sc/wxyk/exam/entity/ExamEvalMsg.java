/*
 * Plain message of four public int fields, each defaulting to 0.
 */
package com.sc.wxyk.exam.entity;

public class ExamEvalMsg {

    public int questionId;
    public int type;
    public int index;
    public int self_score;
}
