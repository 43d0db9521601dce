/*
 * Holds an order-creation result: a success flag, a message, and an entity with orderStatus,
 * orderNo and a double realPrice.
 */
package com.sc.wxyk.entity;

public class CreatOrderEntity {

    /**
     * success and message have getters but no setters, so outside code can't assign them through
     * this class; they read false and null unless set by other means.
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
         * A String, so any value is accepted; nothing here checks it against a fixed set.
         */
        private String orderStatus;
        private String orderNo;
        private double realPrice;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(double realPrice) {
            this.realPrice = realPrice;
        }
    }
}
