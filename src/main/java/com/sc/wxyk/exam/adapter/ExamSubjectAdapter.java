/*
 * Holds two public int type codes, 0 and 1, and nothing else.
 */
package com.sc.wxyk.exam.adapter;

public class ExamSubjectAdapter {
    //适配器类型，区分章节考试与项目考试
    public static final int TYPE_EXAMCHAPTER = 0;
    public static final int TYPE_EXAMPROGRAM = 1;

}
