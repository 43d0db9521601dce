/*
 * Holds one summary payload under a single entity field. Its nested bean keeps six statistics as
 * plain getter/setter properties, with no logic or validation.
 */
package com.sc.wxyk.exam.entity;

public class ExamMainEntity {

    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Static nested, so it can be created without an outer ExamMainEntity instance.
     */
    public static class EntityBean {

        /**
         * The five counters are ints, so a value that is never set reads as 0 rather than null;
         * only custom can be null.
         */
        private int totalCount;
        private int accuracy;
        private int examCount;
        private int avgScore;
        private int rank;
        private String custom;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public int getExamCount() {
            return examCount;
        }

        public void setExamCount(int examCount) {
            this.examCount = examCount;
        }

        public int getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(int avgScore) {
            this.avgScore = avgScore;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }
    }
}
