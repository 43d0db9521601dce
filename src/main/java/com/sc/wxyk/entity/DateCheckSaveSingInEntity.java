/*
 * Holds a sign-in save result: a success flag, a message, and an entity carrying score and day.
 */
package com.sc.wxyk.entity;

public class DateCheckSaveSingInEntity {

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

    public static class EntityBean {

        /**
         * score and day are both Strings, so numeric use needs parsing by the caller, and
         * Integer.parseInt throws NumberFormatException on non-numeric text or null.
         */
        private String score;
        private String day;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }
    }
}
