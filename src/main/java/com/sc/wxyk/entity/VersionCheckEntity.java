/*
 * Response envelope whose entity is a nested EntityBean of four String fields, next to a success
 * flag and a message. Every member is a plain getter/setter pair with no checks, so a field absent
 * from the source stays null (or false for success).
 */
package com.sc.wxyk.entity;

public class VersionCheckEntity {

    /**
     * Null until setEntity is called, so callers reading EntityBean fields must check it first.
     */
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

    public static class EntityBean {

        private String anVersion;
        /**
         * Held as a String rather than a boolean, so a caller deciding on it has to compare text,
         * and a missing value is null rather than false.
         */
        private String isMust;
        private String anDepict;
        private String anUrl;

        public String getAnVersion() {
            return anVersion;
        }

        public void setAnVersion(String anVersion) {
            this.anVersion = anVersion;
        }

        public String getIsMust() {
            return isMust;
        }

        public void setIsMust(String isMust) {
            this.isMust = isMust;
        }

        public String getAnDepict() {
            return anDepict;
        }

        public void setAnDepict(String anDepict) {
            this.anDepict = anDepict;
        }

        public String getAnUrl() {
            return anUrl;
        }

        public void setAnUrl(String anUrl) {
            this.anUrl = anUrl;
        }
    }
}
