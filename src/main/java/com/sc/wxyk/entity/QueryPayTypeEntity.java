/*
 * Holds a success flag, a message and an EntityBean with two status strings.
 */
package com.sc.wxyk.entity;

public class QueryPayTypeEntity {

    /**
     * success and message have getters but no setters, so through this class's own methods they
     * stay false and null. Only entity can be replaced, through setEntity.
     */
    private boolean success;
    private String message;
    private EntityBean entity;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * Both statuses are Strings and are null until set.
         */
        private String alipayStatus;
        private String weixinStatus;

        public String getAlipayStatus() {
            return alipayStatus;
        }

        public void setAlipayStatus(String alipayStatus) {
            this.alipayStatus = alipayStatus;
        }

        public String getWeixinStatus() {
            return weixinStatus;
        }

        public void setWeixinStatus(String weixinStatus) {
            this.weixinStatus = weixinStatus;
        }
    }
}
