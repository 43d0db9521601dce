/*
 * Wraps a success flag and a message around a small EntityBean of two ints, status and id, each
 * with a plain getter and setter.
 */
package com.sc.wxyk.entity;

public class PutQuestionEntity {

    private EntityBean entity;
    private boolean success;
    private String message;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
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

    /**
     * Both fields are ints that default to 0, so an EntityBean that was never filled reports id 0.
     * entity itself stays null until setEntity runs.
     */
    public static class EntityBean {

        private int status;
        private int id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
