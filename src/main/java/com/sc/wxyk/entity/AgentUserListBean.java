/*
 * Holds a page of agent users plus a total count. Each user carries a name, customer count,
 * creation time, id, settlement flag, day count and a nested income summary. The outer list and
 * the nested income object are plain references, so callers walk the list, then each user, then
 * its income, checking for null at each step.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class AgentUserListBean {

    private List<AgentUserBean> list;
    /**
     * Kept as text rather than a number, so a caller that needs arithmetic must parse it and
     * handle a null or non-numeric value.
     */
    private String totalCount;

    public List<AgentUserBean> getList() {
        return list;
    }

    public void setList(List<AgentUserBean> list) {
        this.list = list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public static class AgentUserBean {

        /**
         * Null unless set; reading its fields needs a null check first.
         */
        private AgentIncomeBean agentIncome;
        private String agentUserName;
        private int customerNum;
        private String createTime;
        private int id;
        /**
         * Reads false until set.
         */
        private boolean hasSettlement;
        private int days;

        public AgentIncomeBean getAgentIncome() {
            return agentIncome;
        }

        public void setAgentIncome(AgentIncomeBean agentIncome) {
            this.agentIncome = agentIncome;
        }

        public String getAgentUserName() {
            return agentUserName;
        }

        public void setAgentUserName(String agentUserName) {
            this.agentUserName = agentUserName;
        }

        public int getCustomerNum() {
            return customerNum;
        }

        public void setCustomerNum(int customerNum) {
            this.customerNum = customerNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isHasSettlement() {
            return hasSettlement;
        }

        public void setHasSettlement(boolean hasSettlement) {
            this.hasSettlement = hasSettlement;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public static class AgentIncomeBean {

            /**
             * The income total is text while the order and cycle counts are ints, so summing
             * incomes means parsing this string first.
             */
            private String incomeSumPrice;
            private int orderNum;
            private int cycleNum;

            public String getIncomeSumPrice() {
                return incomeSumPrice;
            }

            public void setIncomeSumPrice(String incomeSumPrice) {
                this.incomeSumPrice = incomeSumPrice;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            public int getCycleNum() {
                return cycleNum;
            }

            public void setCycleNum(int cycleNum) {
                this.cycleNum = cycleNum;
            }
        }
    }
}
