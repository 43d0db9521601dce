/*
 * Holds a list of sign-in records, each with one signDate string, beside a success flag and a
 * message.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class DataCheckSignInEntity {

    /**
     * A list, unlike the single-object entity of sibling types; null until set and returned
     * without copying.
     */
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

        /**
         * Kept as text; no date parsing or format check happens here.
         */
        private String signDate;

        public String getSignDate() {
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }
    }
}
