/*
 * Describes a two-level tree of points. The response holds a list of parent beans, and each parent
 * holds its own list of child beans with an id, a question count and a name. Children have no list
 * of their own, so the tree stops at two levels. Every node carries its own questionCount, and
 * nothing here adds the children's counts into the parent's.
 */
package com.sc.wxyk.exam.entity;

import java.util.List;

public class ExamSitesEntity {

    private List<EntityBean> entity;
    private boolean success;
    private String message;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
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

        private String pointName;
        private int questionCount;
        /**
         * loresetId exists only on the parent bean; children carry just their own id, so code that
         * needs the set id for a child must take it from the parent.
         */
        private int loresetId;
        private int id;
        /**
         * Null until set, so callers must check it before iterating; an empty list and an absent
         * list are different states here.
         */
        private List<SonLoresetPointBean> sonLoresetPoint;

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public int getQuestionCount() {
            return questionCount;
        }

        public void setQuestionCount(int questionCount) {
            this.questionCount = questionCount;
        }

        public int getLoresetId() {
            return loresetId;
        }

        public void setLoresetId(int loresetId) {
            this.loresetId = loresetId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public List<SonLoresetPointBean> getSonLoresetPoint() {
            return sonLoresetPoint;
        }

        public void setSonLoresetPoint(List<SonLoresetPointBean> sonLoresetPoint) {
            this.sonLoresetPoint = sonLoresetPoint;
        }

        /**
         * Static nested, so a child bean can be built without a parent instance; it holds no
         * reference back to its parent.
         */
        public static class SonLoresetPointBean {

            private int id;
            private int questionCount;
            private String pointName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getQuestionCount() {
                return questionCount;
            }

            public void setQuestionCount(int questionCount) {
                this.questionCount = questionCount;
            }

            public String getPointName() {
                return pointName;
            }

            public void setPointName(String pointName) {
                this.pointName = pointName;
            }
        }
    }
}
