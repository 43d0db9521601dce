/*
 * Holds two booleans, adopt and success, a message, and two percentage values kept as strings.
 */
package com.sc.wxyk.entity;

public class ExamForCourseEntity {

    private boolean adopt;
    /**
     * Percent values are Strings, so "85" or "85%" is stored exactly as given; converting to a
     * number is left to callers.
     */
    private String scorePercent;
    private String userPercent;
    private String message;
    private boolean success;

    public boolean isAdopt() {
        return adopt;
    }

    public void setAdopt(boolean adopt) {
        this.adopt = adopt;
    }

    public String getScorePercent() {
        return scorePercent;
    }

    public void setScorePercent(String scorePercent) {
        this.scorePercent = scorePercent;
    }

    public String getUserPercent() {
        return userPercent;
    }

    public void setUserPercent(String userPercent) {
        this.userPercent = userPercent;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
