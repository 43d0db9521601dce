/*
 * Holds a success flag and a message around an EntityBean that pairs an int id with a typeName
 * string.
 */
package com.sc.wxyk.entity;

public class QuestionClassificationEntity {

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

    /**
     * entity is a single bean, not a list, so this holder carries at most one id and name pair. id
     * reads 0 and typeName null until they are set.
     */
    public static class EntityBean {

        private int id;
        private String typeName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
