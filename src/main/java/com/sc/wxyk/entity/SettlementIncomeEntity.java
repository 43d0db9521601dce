/*
 * Models a settlement income response: a success flag, a message and an EntityBean with amount and
 * cycleNum, both kept as strings. Every field has a setter and starts at false or null.
 */
package com.sc.wxyk.entity;

public class SettlementIncomeEntity {

    private boolean success;
    private String message;
    private EntityBean entity;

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

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * Both values are strings, so any sum or comparison needs the caller to parse them first;
         * nothing here checks their format.
         */
        private String amount;
        private String cycleNum;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCycleNum() {
            return cycleNum;
        }

        public void setCycleNum(String cycleNum) {
            this.cycleNum = cycleNum;
        }
    }
}
