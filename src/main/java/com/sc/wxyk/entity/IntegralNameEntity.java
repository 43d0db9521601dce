/*
 * Holds a success flag and an EntityBean of four strings; there is no message field, unlike most
 * holders in this package.
 */
package com.sc.wxyk.entity;

public class IntegralNameEntity {

    private boolean success;
    private EntityBean entity;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        private String name;
        /**
         * notLive and type are strings too, so any flag or kind they carry must be compared as
         * text; nothing here converts them.
         */
        private String notLive;
        /**
         * Stored and returned as given; each of the four strings is null until its setter runs.
         */
        private String context;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNotLive() {
            return notLive;
        }

        public void setNotLive(String notLive) {
            this.notLive = notLive;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
