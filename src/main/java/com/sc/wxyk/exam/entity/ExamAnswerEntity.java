/*
 * Mutable message with public fields; answers starts as a fresh Answers, so it stays non-null
 * unless setAnswers is given null.
 */
package com.sc.wxyk.exam.entity;

public class ExamAnswerEntity {

    public Answers answers = new Answers();
    public int msgFlag;
    public int index;
    public int questionId;

    public Answers getAnswers() {
        return answers;
    }

    public void setAnswers(Answers answers) {
        this.answers = answers;
    }

    public static class Answers {

        public String answer;
    }
}
