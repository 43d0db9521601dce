/*
 * Holds a success flag, a message and a string-to-string map as entity, with no logic beyond the
 * accessors.
 */
package com.sc.wxyk.entity;

import java.util.Map;

public class ImgEntity {

    private boolean success;
    private String message;
    /**
     * Declared as Map, so key order depends on whichever implementation is set; null until
     * setEntity runs.
     */
    private Map<String, String> entity;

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

    public Map<String, String> getEntity() {
        return entity;
    }

    public void setEntity(Map<String, String> entity) {
        this.entity = entity;
    }
}
