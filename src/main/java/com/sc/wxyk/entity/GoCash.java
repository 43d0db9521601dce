/*
 * Holds a success flag, an outer message and an EntityBean that carries a second message of its
 * own.
 */
package com.sc.wxyk.entity;

public class GoCash {

    private boolean success;
    private EntityBean entity;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class EntityBean {

        /**
         * Separate from the outer message field; GoCash.getMessage never reads this one, so the
         * inner text is reached only through getEntity(), which may be null.
         */
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
