/*
 * Holds a success flag, a message and an entity that is a plain string rather than a nested
 * object; all three pass through unchanged.
 */
package com.sc.wxyk.entity;

public class JudgeThirdPartySignEntity {

    private boolean success;
    /**
     * A string payload, read directly with no nested getters; null until set.
     */
    private String entity;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
