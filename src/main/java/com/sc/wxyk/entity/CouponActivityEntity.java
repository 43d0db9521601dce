/*
 * Holds a list of EntityBean entries with a success flag and a message string, exposed only
 * through getters and setters. Nothing here validates or converts values: until set, success and
 * receive read false, the int fields read 0 and every other field reads null.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class CouponActivityEntity {

    private List<EntityBean> entity;
    private boolean success;
    private String message;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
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

        private String id;
        /**
         * minAmount and limitAtion are kept as text here, while CouponEntity's ListBean keeps the
         * same-named values as double, so any amount arithmetic or comparison has to parse these
         * first.
         */
        private String minAmount;
        private int timeType;
        private String endTime;
        private int type;
        private String limitAtion;
        /**
         * Being a primitive, receive reads false when it was never set, and a reader cannot tell
         * that case from an explicit false.
         */
        private boolean receive;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLimitAtion() {
            return limitAtion;
        }

        public void setLimitAtion(String limitAtion) {
            this.limitAtion = limitAtion;
        }

        public boolean isReceive() {
            return receive;
        }

        public void setReceive(boolean receive) {
            this.receive = receive;
        }
    }
}
