/*
 * Holds a success flag and a single string entity through plain getters and setters. Until they
 * are set, entity is null and success is false.
 */
package com.sc.wxyk.entity;

public class ProtocolEntity {

    private String entity;
    private boolean success;

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
