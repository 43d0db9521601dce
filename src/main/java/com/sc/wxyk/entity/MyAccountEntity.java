/*
 * Holds a single integer balance inside a nested EntityBean; getEntity returns null until
 * setEntity is called, and balance defaults to 0.
 */
package com.sc.wxyk.entity;

public class MyAccountEntity {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private int balance;

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }
    }
}
