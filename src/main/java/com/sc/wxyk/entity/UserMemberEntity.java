/*
 * Carries one member record with a validDay count and an endTime, alongside a sealSwitch string, a
 * success flag and a message. Every field has a getter and a setter.
 */
package com.sc.wxyk.entity;

public class UserMemberEntity {

    private EntityBean entity;
    /**
     * sealSwitch is a String, not a boolean, so callers compare its text. It reads null when
     * absent.
     */
    private String sealSwitch;
    private boolean success;
    private String message;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public String getSealSwitch() {
        return sealSwitch;
    }

    public void setSealSwitch(String sealSwitch) {
        this.sealSwitch = sealSwitch;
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
         * validDay and endTime are independent fields, and this class does not derive one from the
         * other.
         */
        private int validDay;
        private String endTime;

        public int getValidDay() {
            return validDay;
        }

        public void setValidDay(int validDay) {
            this.validDay = validDay;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
