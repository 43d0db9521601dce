/*
 * Holds a two-level subject tree. It is a list of entries, each with a subjectName and a list of
 * child subjects that carry only their own subjectName. The envelope has a success flag but no
 * message field.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class ExamMajorTvEntity {

    private boolean success;
    /**
     * List of top-level entries; null until set, and returned without copying.
     */
    private List<EntityBean> entity;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String subjectName;
        /**
         * Children stop at one level: ChildSubjectListBean has no list of its own, so deeper
         * nesting can't be represented.
         */
        private List<ChildSubjectListBean> childSubjectList;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public List<ChildSubjectListBean> getChildSubjectList() {
            return childSubjectList;
        }

        public void setChildSubjectList(List<ChildSubjectListBean> childSubjectList) {
            this.childSubjectList = childSubjectList;
        }

        public static class ChildSubjectListBean {

            private String subjectName;

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }
        }
    }
}
