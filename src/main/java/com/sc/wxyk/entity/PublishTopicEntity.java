/*
 * Holds a message string and a success flag as plain get/set pairs, which default to null and
 * false.
 */
package com.sc.wxyk.entity;

public class PublishTopicEntity {

    private String message;
    private boolean success;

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
