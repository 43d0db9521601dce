/*
 * Carries one answer as public fields. multi starts as an empty ArrayList, so callers can add
 * choices without a null check unless it is reassigned.
 */
package com.sc.wxyk.exam.entity;

import java.util.ArrayList;
import java.util.List;

public class ExamNormalAnswerMessage {

    public int position;
    public int questionId;
    public int examRecordId;
    public int type;
    public String answer;
    public List<String> multi = new ArrayList<>();
}
