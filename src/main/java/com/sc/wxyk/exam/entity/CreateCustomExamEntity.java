/*
 * Response envelope carrying a single int entity with success and message; the exam contracts pass
 * it to callbacks such as showExam after a start request, and an absent entity reads as 0.
 */
package com.sc.wxyk.exam.entity;

public class CreateCustomExamEntity {

    private int entity;
    private boolean success;
    private String message;

    public int getEntity() {
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
