/*
 * Holds a detail response: a success flag, a message and one bean of six int settings. The class
 * only stores values through getters and setters; nothing checks ranges or links the fields to
 * each other.
 */
package com.sc.wxyk.exam.entity;

public class ExamQusDetailsEntity {

    private EntityBean entity;
    private String message;
    private boolean success;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class EntityBean {

        /**
         * All six are primitive ints, so any that are never set read as 0, which a caller cannot
         * tell apart from a real zero.
         */
        private int type;
        private int id;
        private int mode;
        private int answerTime;
        /**
         * answerTime and examTime are kept as separate ints; no unit or relation between them is
         * enforced here.
         */
        private int examTime;
        private int questionCount;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public int getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(int answerTime) {
            this.answerTime = answerTime;
        }

        public int getExamTime() {
            return examTime;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }
    }
}
