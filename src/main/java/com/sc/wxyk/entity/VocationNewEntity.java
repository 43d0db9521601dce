/*
 * Serializable response envelope whose entity maps String keys to lists of chilllBean rows, each
 * row carrying a subjectName, an id and a parentId. Both the outer class and chilllBean implement
 * Serializable, so the structure can be serialized as long as the list implementations held in the
 * map are serializable too.
 */
package com.sc.wxyk.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class VocationNewEntity implements Serializable {

    /**
     * Declared as the concrete HashMap, so key iteration order is unspecified; a caller needing
     * groups in a fixed order must sort the keys itself.
     */
    private HashMap<String, List<chilllBean>> entity;
    private boolean success;
    private String message;

    public HashMap<String, List<chilllBean>> getEntity() {
        return entity;
    }

    public void setEntity(HashMap<String, List<chilllBean>> entity) {
        this.entity = entity;
    }

    /**
     * Uses the get prefix for a boolean, unlike isSuccess in the sibling envelopes.
     */
    public boolean getSuccess() {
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

    public static class chilllBean implements Serializable {

        private String subjectName;
        /**
         * id and parentId are ints, so an absent value reads as 0 rather than null.
         */
        private int id;
        private int parentId;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
