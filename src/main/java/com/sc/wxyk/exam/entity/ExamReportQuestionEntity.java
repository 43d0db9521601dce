/*
 * Pairs a question's full score with the user's score as two ints, both 0 until set; nothing
 * requires userScore to stay within score.
 */
package com.sc.wxyk.exam.entity;

public class ExamReportQuestionEntity {

    private int score;
    private int userScore;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        this.userScore = userScore;
    }
}
