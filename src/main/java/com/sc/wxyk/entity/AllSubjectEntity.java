/*
 * Holds a success flag, a message and a list of subjects, each an int id and a name, with no
 * parent link unlike the child-subject list.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class AllSubjectEntity {

    /**
     * Null until set, so callers check it before iterating.
     */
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

        private int id;
        private String subjectName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
