/*
 * Holds a success flag, a message and a map from integer keys to accounts, each with an account
 * type, account text and id.
 */
package com.sc.wxyk.entity;

import java.util.LinkedHashMap;

public class CheckAgentAccountEntity {

    /**
     * A LinkedHashMap keeps keys in insertion order, so iterating it follows the order entries
     * were put in; putting an existing key replaces its value without moving it.
     */
    private LinkedHashMap<Integer, EntityBean> entity;
    private boolean success;
    private String message;

    public LinkedHashMap<Integer, EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(LinkedHashMap<Integer, EntityBean> entity) {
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
         * Plain int code with no range check; it reads 0 if unset.
         */
        private int accountType;
        private String account;
        private int id;

        public int getAccountType() {
            return accountType;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
