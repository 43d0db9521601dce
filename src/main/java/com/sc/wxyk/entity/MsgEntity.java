/*
 * Holds a list of message records under a success flag and a message string. Each ListBean record
 * keeps integer status, id, user id and type codes next to a text string and a creation time
 * string. The classes only store and return values; nothing here filters by user, orders by time
 * or interprets the codes.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class MsgEntity {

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

        /**
         * Null until set, which is a different state from an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * status and msgType are integer codes held as given, and an unset code reads 0, the
             * same as an explicit 0.
             */
            private int status;
            private int id;
            private int userId;
            private int msgType;
            private String context;
            /**
             * Kept as a raw string, so any ordering or formatting by time must be done by the
             * caller.
             */
            private String createTime;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public int getMsgType() {
                return msgType;
            }

            public void setMsgType(int msgType) {
                this.msgType = msgType;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
