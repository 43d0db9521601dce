/*
 * Holds a success flag, a message and an EntityBean whose only content is a list of
 * AttendListBean, each carrying one avatar string.
 */
package com.sc.wxyk.entity;

public class QuestionAttendEntity {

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
         * The list type is written fully qualified because java.util.List is not imported in this
         * file. The list is null until setAttendList runs.
         */
        private java.util.List<AttendListBean> attendList;

        public java.util.List<AttendListBean> getAttendList() {
            return attendList;
        }

        public void setAttendList(java.util.List<AttendListBean> attendList) {
            this.attendList = attendList;
        }
    
        /** One user who follows the question; the detail page shows their avatars. */
        public static class AttendListBean {
            /**
             * avatar has a getter but no setter, so through this class's own methods it stays
             * null.
             */
            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
