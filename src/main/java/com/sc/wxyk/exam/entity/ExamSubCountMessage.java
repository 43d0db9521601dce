/*
 * Holds three public int fields that callers set and read directly, each 0 by default.
 */
package com.sc.wxyk.exam.entity;

public class ExamSubCountMessage {

    public int msgFlag;
    public int questionId;
    public int subSize;
}
