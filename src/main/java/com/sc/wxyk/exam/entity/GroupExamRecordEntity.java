/*
 * Holds two booleans: the payload is itself a boolean rather than an object, and it sits beside
 * the success flag. Both are false until set.
 */
package com.sc.wxyk.exam.entity;

public class GroupExamRecordEntity {

    private boolean entity;
    private boolean success;

    public boolean isEntity() {
        return entity;
    }

    public void setEntity(boolean entity) {
        this.entity = entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
