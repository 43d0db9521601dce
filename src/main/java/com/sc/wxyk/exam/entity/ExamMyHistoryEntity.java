/*
 * Wraps a history response: a success flag, a message and one entity whose bean nests a list of
 * the same bean type. One bean type serves both as the container, through its list, and as each
 * listed record, through its id, type, name, time, count, status and marking fields. Nothing
 * separates the two roles, so either level may fill any field.
 */
package com.sc.wxyk.exam.entity;

import java.util.List;

public class ExamMyHistoryEntity {

    private EntityBean entity;
    /**
     * Primitive boolean, so it is false when never set.
     */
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

        /**
         * Self-referential: each element is an EntityBean too, so a record may hold its own list
         * as well. The list is null until set.
         */
        private List<EntityBean> list;
        private int id;
        private int type;
        private String examName;
        private String createTime;
        /**
         * questionCount is a String here, while status and marking are ints that default to 0.
         */
        private String questionCount;
        private int status;
        private int marking;

        public List<EntityBean> getList() {
            return list;
        }

        public void setList(List<EntityBean> list) {
            this.list = list;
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

        public String getExamName() {
            return examName;
        }

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(String questionCount) {
            this.questionCount = questionCount;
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
    }
}
