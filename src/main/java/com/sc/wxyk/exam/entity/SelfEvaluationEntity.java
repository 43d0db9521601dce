/*
 * Holds an evaluation result: a success flag, a message and an entity with two parts, an exam
 * record and card data. The record keeps summary figures for one exam, such as accuracy, status,
 * marking flags, scores, time, the number of right answers and a map of points. The card data
 * holds a per-question list of full score and user score. Every class in the tree implements
 * Serializable, which Java serialization needs because writing an object also writes each object
 * it references.
 */
package com.sc.wxyk.exam.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Java serialization throws NotSerializableException when a reachable field's class is not
 * Serializable, so any nested bean added here must implement it too.
 */
public class SelfEvaluationEntity implements Serializable {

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

    public static class EntityBean implements Serializable {

        private ExamRecordBean examRecord;
        private CardDataBean cardData;

        public ExamRecordBean getExamRecord() {
            return examRecord;
        }

        public void setExamRecord(ExamRecordBean examRecord) {
            this.examRecord = examRecord;
        }

        public CardDataBean getCardData() {
            return cardData;
        }

        public void setCardData(CardDataBean cardData) {
            this.cardData = cardData;
        }

        public static class CardDataBean implements Serializable {

            /**
             * One element per question card; the List implementation that gets set must itself be
             * serializable for the outer object to serialize.
             */
            private List<CardDataListBean> cardDataList;

            public List<CardDataListBean> getCardDataList() {
                return cardDataList;
            }

            public void setCardDataList(List<CardDataListBean> cardDataList) {
                this.cardDataList = cardDataList;
            }

            public static class CardDataListBean implements Serializable {

                /**
                 * Both are ints here, unlike the String scores on the exam record, so per-card
                 * totals can be summed directly: cards of 5/3 and 10/10 give 15 possible and 13
                 * earned.
                 */
                private int questionScore;
                private int userScore;

                public int getQuestionScore() {
                    return questionScore;
                }

                public void setQuestionScore(int questionScore) {
                    this.questionScore = questionScore;
                }

                public int getUserScore() {
                    return userScore;
                }

                public void setUserScore(int userScore) {
                    this.userScore = userScore;
                }
            }
        }

        public static class ExamRecordBean implements Serializable {

            /**
             * accuracy is a double, the only fractional field in this tree.
             */
            private double accuracy;
            private int status;
            private int marking;
            /**
             * marking and marked are separate ints, both 0 until set; nothing here relates them.
             */
            private int marked;
            private int id;
            private int type;
            private String name;
            /**
             * userScore and score are Strings, so they must be parsed before they are compared
             * with the int card scores.
             */
            private String userScore;
            private String score;
            private int examTime;
            private int rightNum;
            /**
             * A LinkedHashMap keeps keys in insertion order, so iterating it returns points in the
             * order they were put in; the declared type keeps a plain HashMap from being set here.
             */
            private LinkedHashMap<String, String> allPointMap;

            public double getAccuracy() {
                return accuracy;
            }

            public void setAccuracy(double accuracy) {
                this.accuracy = accuracy;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getMarking() {
                return marking;
            }

            public void setMarking(int marking) {
                this.marking = marking;
            }

            public int getMarked() {
                return marked;
            }

            public void setMarked(int marked) {
                this.marked = marked;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUserScore() {
                return userScore;
            }

            public void setUserScore(String userScore) {
                this.userScore = userScore;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public int getExamTime() {
                return examTime;
            }

            public void setExamTime(int examTime) {
                this.examTime = examTime;
            }

            public int getRightNum() {
                return rightNum;
            }

            public void setRightNum(int rightNum) {
                this.rightNum = rightNum;
            }

            public LinkedHashMap<String, String> getAllPointMap() {
                return allPointMap;
            }

            public void setAllPointMap(LinkedHashMap<String, String> allPointMap) {
                this.allPointMap = allPointMap;
            }
        }
    }
}
