/*
 * Models a settlement list response: a success flag, a message and an EntityBean that pairs a list
 * of settlement records with a totalCount string. Each record has an int id and status plus string
 * balance, cycle number and creation time. No numeric or date parsing happens in these classes.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class SettlementListEntity {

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

        private List<SettlementListBean> settlementList;
        /**
         * Kept apart from settlementList. For example, a list of 10 records can sit beside a
         * totalCount of "57", and nothing here compares the two.
         */
        private String totalCount;

        public List<SettlementListBean> getSettlementList() {
            return settlementList;
        }

        public void setSettlementList(List<SettlementListBean> settlementList) {
            this.settlementList = settlementList;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public static class SettlementListBean {

            private int id;
            /**
             * A bare int with no named values defined here. It reads 0 when never set, so 0 cannot
             * be told apart from an unset status.
             */
            private int status;
            /**
             * The balance is a string, so totalling several records means parsing each
             * balancePrice first.
             */
            private String balancePrice;
            private String cycleNum;
            /**
             * A raw string, so sorting or formatting by time needs parsing by the caller.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getBalancePrice() {
                return balancePrice;
            }

            public void setBalancePrice(String balancePrice) {
                this.balancePrice = balancePrice;
            }

            public String getCycleNum() {
                return cycleNum;
            }

            public void setCycleNum(String cycleNum) {
                this.cycleNum = cycleNum;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
