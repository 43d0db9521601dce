/*
 * Wraps a success flag, a message and an EntityBean holding two booleans, an int needBuy and a
 * sign string; each field is set only through its own setter.
 */
package com.sc.wxyk.entity;

public class PlayInfoEntity {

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

        private boolean play;
        private boolean audition;
        /**
         * An int rather than a boolean, so any value can be stored; it reads 0 when never set,
         * with no range check.
         */
        private int needBuy;
        /**
         * Null until setSign runs; it is kept independently of play and audition.
         */
        private String sign;

        public boolean isPlay() {
            return play;
        }

        public void setPlay(boolean play) {
            this.play = play;
        }

        public boolean isAudition() {
            return audition;
        }

        public void setAudition(boolean audition) {
            this.audition = audition;
        }

        public int getNeedBuy() {
            return needBuy;
        }

        public void setNeedBuy(int needBuy) {
            this.needBuy = needBuy;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
