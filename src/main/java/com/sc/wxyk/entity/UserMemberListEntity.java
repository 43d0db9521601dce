/*
 * Holds a list of options, each with an int id, a name, a double price and a check flag, plus a
 * success flag and a message.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class UserMemberListEntity {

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
         * check is a mutable boolean that defaults to false. setCheck changes only this entry, so
         * keeping a single selection across the list is left to the caller.
         */
        private boolean check;
        private int id;
        private String memberName;
        /**
         * price is a double, so show it rounded; it reads 0.0 when absent.
         */
        private double price;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
