/*
 * Holds a success flag and a list of name and value string pairs; unlike most responses here, it
 * has no message field.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class TopicTypeEntity {

    private List<EntityBean> entity;
    private boolean success;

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

    public static class EntityBean {

        private String name;
        /**
         * value is a String even when it holds digits, so compare it with equals rather than ==.
         */
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
