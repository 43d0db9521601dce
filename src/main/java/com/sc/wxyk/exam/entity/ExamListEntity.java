/*
 * Response for a list of papers: an envelope with a String sealSwitch, success and message,
 * wrapping an EntityBean whose list holds ListBean rows. Each row carries display values (name,
 * year, score, average and counts as Strings), three int price fields, its subjects, and an
 * ExamBuyStatusBean of flags plus a payType and recordId. All classes are plain accessors without
 * checks, so every nested reference can be null and callers must walk entity, list, row and
 * examBuyStatus step by step.
 */
package com.sc.wxyk.exam.entity;

import java.util.List;

public class ExamListEntity {

    /**
     * String rather than boolean, so callers compare its text; a missing value is null.
     */
    private String sealSwitch;
    /**
     * Null when the response has no entity, so reading getEntity().getList() needs a check at each
     * step.
     */
    private EntityBean entity;
    private boolean success;
    private String message;

    public String getSealSwitch() {
        return sealSwitch;
    }

    public void setSealSwitch(String sealSwitch) {
        this.sealSwitch = sealSwitch;
    }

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

        /**
         * Holds just the rows; no total or page count is carried beside them.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One paper in the list. Every reference field defaults to null and every int or boolean
         * to 0 or false, so an absent value cannot be told apart from a real zero or false.
         */
        public static class ListBean {

            private int id;
            private ExamBuyStatusBean examBuyStatus;
            private boolean newest;
            /**
             * Null when absent; each entry carries only a subjectName, in the order received.
             */
            private List<SubjectListBean> subjectList;
            private String year;
            /**
             * average, useCount, score and questionCount arrive as Strings, so sorting or summing
             * needs parsing and must cope with null; as text, "9" sorts after "10".
             */
            private String average;
            private String useCount;
            private String score;
            private String questionCount;
            private String name;
            /**
             * price, sale and memberPrice are ints with no unit or scale stated here; 0 is also
             * what an absent value reads as, so a zero price and a missing one look the same.
             */
            private int price;
            private int sale;
            private int memberPrice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public ExamBuyStatusBean getExamBuyStatus() {
                return examBuyStatus;
            }

            public void setExamBuyStatus(ExamBuyStatusBean examBuyStatus) {
                this.examBuyStatus = examBuyStatus;
            }

            public boolean isNewest() {
                return newest;
            }

            public void setNewest(boolean newest) {
                this.newest = newest;
            }

            public List<SubjectListBean> getSubjectList() {
                return subjectList;
            }

            public void setSubjectList(List<SubjectListBean> subjectList) {
                this.subjectList = subjectList;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getAverage() {
                return average;
            }

            public void setAverage(String average) {
                this.average = average;
            }

            public String getUseCount() {
                return useCount;
            }

            public void setUseCount(String useCount) {
                this.useCount = useCount;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getQuestionCount() {
                return questionCount;
            }

            public void setQuestionCount(String questionCount) {
                this.questionCount = questionCount;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getSale() {
                return sale;
            }

            public void setSale(int sale) {
                this.sale = sale;
            }

            public int getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(int memberPrice) {
                this.memberPrice = memberPrice;
            }

            /**
             * Carries only a subject name.
             */
            public static class SubjectListBean {

                private String subjectName;

                public String getSubjectName() {
                    return subjectName;
                }

                public void setSubjectName(String subjectName) {
                    this.subjectName = subjectName;
                }
            }

            /**
             * Purchase-related state for one row: a payType String, an int recordId and six
             * boolean flags.
             */
            public static class ExamBuyStatusBean {

                private String payType;
                /**
                 * Reads 0 when absent, which is indistinguishable from a stored 0.
                 */
                private int recordId;
                /**
                 * The six booleans are independent; nothing here rules out combinations such as
                 * buy and free both being true, so callers decide which one takes precedence.
                 */
                private boolean freePriceBut;
                private boolean buy;
                private boolean free;
                private boolean memberPriceBut;
                private boolean member;
                private boolean memberBut;

                public String getPayType() {
                    return payType;
                }

                public void setPayType(String payType) {
                    this.payType = payType;
                }

                public int getRecordId() {
                    return recordId;
                }

                public void setRecordId(int recordId) {
                    this.recordId = recordId;
                }

                public boolean isFreePriceBut() {
                    return freePriceBut;
                }

                public void setFreePriceBut(boolean freePriceBut) {
                    this.freePriceBut = freePriceBut;
                }

                public boolean isBuy() {
                    return buy;
                }

                public void setBuy(boolean buy) {
                    this.buy = buy;
                }

                public boolean isFree() {
                    return free;
                }

                public void setFree(boolean free) {
                    this.free = free;
                }

                public boolean isMemberPriceBut() {
                    return memberPriceBut;
                }

                public void setMemberPriceBut(boolean memberPriceBut) {
                    this.memberPriceBut = memberPriceBut;
                }

                public boolean isMember() {
                    return member;
                }

                public void setMember(boolean member) {
                    this.member = member;
                }

                public boolean isMemberBut() {
                    return memberBut;
                }

                public void setMemberBut(boolean memberBut) {
                    this.memberBut = memberBut;
                }
            }
        }
    }
}
