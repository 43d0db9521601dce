/*
 * Serializable answer-card cell built by one of two constructors: one sets the finished flag, the
 * other a score state, leaving the other field at false or 0. Callers must therefore know which
 * constructor built an instance before trusting either field; both remain settable afterwards.
 */
package com.sc.wxyk.exam.entity;

import java.io.Serializable;

public class ExamCardEntity implements Serializable {

    private int trueIndex;
    private boolean finish;
    private int scoreState;

    public ExamCardEntity(int trueIndex, boolean finish) {
        this.trueIndex = trueIndex;
        this.finish = finish;
    }

    public ExamCardEntity(int trueIndex, int scoreState) {
        this.trueIndex = trueIndex;
        this.scoreState = scoreState;
    }

    public int getTrueIndex() {
        return trueIndex;
    }

    public void setTrueIndex(int trueIndex) {
        this.trueIndex = trueIndex;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public int getScoreState() {
        return scoreState;
    }

    public void setScoreState(int scoreState) {
        this.scoreState = scoreState;
    }
}
