/*
 * Holds a result made of a success flag, a message and a nested holder with one likeFlag. Each
 * class here only stores and returns values and checks nothing.
 */
package com.sc.wxyk.entity;

public class LikeTopicEntity {

    private EntityBean entity;
    private String message;
    private boolean success;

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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class EntityBean {

        /**
         * Reads false when it was never set, so an unset flag looks the same as an explicit false.
         */
        private boolean likeFlag;

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public void setLikeFlag(boolean likeFlag) {
            this.likeFlag = likeFlag;
        }
    }
}
