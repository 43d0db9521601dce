/*
 * Wraps a response holding a success flag, a message and an entity with a single int, isQuestion.
 * Every field has a getter and a setter.
 */
package com.sc.wxyk.entity;

public class TeacherInfoEntity {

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
         * isQuestion is an int, not a boolean, so callers compare it against values themselves. It
         * reads 0 when it was never set.
         */
        private int isQuestion;

        public int getIsQuestion() {
            return isQuestion;
        }

        public void setIsQuestion(int isQuestion) {
            this.isQuestion = isQuestion;
        }
    }
}
