/*
 * Contains only the nested EntityBean record type that InComeListBean's list holds.
 */
package com.sc.wxyk.entity;

public class InComeListEntity {

    /**
     * Only getters are declared, and no constructor or setter writes the four private fields, so
     * they read null unless written by reflection; incomePrice is text, not a number.
     */
    public static class EntityBean {

        private String agentUserName;
        private String courseName;
        private String createTime;
        private String incomePrice;

        public String getAgentUserName() {
            return agentUserName;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getIncomePrice() {
            return incomePrice;
        }
    }
}
