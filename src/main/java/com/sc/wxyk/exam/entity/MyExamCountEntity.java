/*
 * Holds a count-summary response: a success flag, a message and one bean of seven String fields.
 * Rank, precision, score and counts are all kept as text. Callers must parse them before doing
 * arithmetic and must handle null when a field was never set.
 */
package com.sc.wxyk.exam.entity;

public class MyExamCountEntity {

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
         * lastSelectSubjectIds is one String, not a list; its format is not defined or checked
         * here.
         */
        private String lastSelectSubjectIds;
        private String rank;
        /**
         * averagePrecision and averageScore are Strings, so a decimal keeps whatever text form it
         * was given, with no rounding applied here.
         */
        private String averagePrecision;
        private String averageScore;
        private String totalCount;
        private String examCount;
        /**
         * custom is stored as given and is never read inside this class.
         */
        private String custom;

        public String getLastSelectSubjectIds() {
            return lastSelectSubjectIds;
        }

        public void setLastSelectSubjectIds(String lastSelectSubjectIds) {
            this.lastSelectSubjectIds = lastSelectSubjectIds;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getAveragePrecision() {
            return averagePrecision;
        }

        public void setAveragePrecision(String averagePrecision) {
            this.averagePrecision = averagePrecision;
        }

        public String getAverageScore() {
            return averageScore;
        }

        public void setAverageScore(String averageScore) {
            this.averageScore = averageScore;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getExamCount() {
            return examCount;
        }

        public void setExamCount(String examCount) {
            this.examCount = examCount;
        }

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }
    }
}
