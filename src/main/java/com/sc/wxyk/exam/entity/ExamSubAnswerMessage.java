/*
 * Carries one answer as public fields, including an extra index field. multi starts empty, so it
 * is never null unless it is reassigned.
 */
package com.sc.wxyk.exam.entity;

import java.util.ArrayList;
import java.util.List;

public class ExamSubAnswerMessage {

    public int position;
    public int index;
    public int questionId;
    public int examRecordId;
    public int type;
    public String answer;
    public List<String> multi = new ArrayList<>();
}
