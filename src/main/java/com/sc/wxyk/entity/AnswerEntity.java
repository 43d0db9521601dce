/*
 * Holds one answer's text with two flags: whether it is shown and whether it is marked true.
 */
package com.sc.wxyk.entity;

public class AnswerEntity {

    private boolean show;
    private String answer;
    /**
     * Read through isTrue and written through setTrue; both flags default to false.
     */
    private boolean isTrue;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isTrue() {
        return isTrue;
    }

    public void setTrue(boolean isTrue) {
        this.isTrue = isTrue;
    }
}
