/*
 * Holds a success flag, a message and an entity with two slots, QQ and WEIXIN, each a separate
 * type holding only a name. A slot left null means nothing was set for it, so callers check each
 * slot before reading its name.
 */
package com.sc.wxyk.entity;

public class BindingEntity {

    private EntityBean entity;
    private String message;
    private boolean success;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class EntityBean {

        /**
         * Field names are upper case, and the accessors getQQ and getWEIXIN keep them as written.
         */
        private QQBean QQ;
        private WEIXINBean WEIXIN;

        public QQBean getQQ() {
            return QQ;
        }

        public void setQQ(QQBean QQ) {
            this.QQ = QQ;
        }

        public WEIXINBean getWEIXIN() {
            return WEIXIN;
        }

        public void setWEIXIN(WEIXINBean WEIXIN) {
            this.WEIXIN = WEIXIN;
        }

        /**
         * QQBean and WEIXINBean have the same single name field but are distinct types, so neither
         * can stand in for the other.
         */
        public static class QQBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class WEIXINBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
