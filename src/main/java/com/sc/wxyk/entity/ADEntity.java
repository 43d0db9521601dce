/*
 * Holds a success flag and one nested EntityBean of six String fields, each read and written
 * through plain accessors with no checks. Every field stays null, or false for success, until its
 * setter runs, and a getter returns the stored reference unchanged.
 */
package com.sc.wxyk.entity;

public class ADEntity {

    /**
     * getEntity returns null until setEntity has been called, so callers reading the nested fields
     * meet null on an unset response.
     */
    private EntityBean entity;
    private boolean success;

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

    /**
     * All six fields are Strings, ids and courseType included; nothing here parses, validates or
     * converts them, so any text set is returned as is.
     */
    public static class EntityBean {

        private String imag;
        private String popupSloganDetailId;
        private String type;
        private String courseId;
        private String courseType;
        private String chained;

        public String getImag() {
            return imag;
        }

        public void setImag(String imag) {
            this.imag = imag;
        }

        public String getPopupSloganDetailId() {
            return popupSloganDetailId;
        }

        public void setPopupSloganDetailId(String popupSloganDetailId) {
            this.popupSloganDetailId = popupSloganDetailId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseType() {
            return courseType;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public String getChained() {
            return chained;
        }

        public void setChained(String chained) {
            this.chained = chained;
        }
    }
}
