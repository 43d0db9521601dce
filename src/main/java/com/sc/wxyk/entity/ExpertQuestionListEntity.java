/*
 * Holds a page of questions in a success/message/entity envelope, where the entity pairs a String
 * total with a list of items. Each item has an id, a createTime, a context, an attendNum, and a
 * user holding avatar, nickname, email and mobile. No class here implements Serializable. Getters
 * return stored references directly.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class ExpertQuestionListEntity {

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
         * A String here, not an int as in CourseListEntity, so callers must parse it:
         * Integer.parseInt("12") gives 12 and throws NumberFormatException on non-numeric text or
         * null.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * May be null, so reading getUser().getNickname() needs a null check first.
             */
            private UserBean user;
            /**
             * Stored as text; no date parsing or format check happens here.
             */
            private String createTime;
            private String context;
            /**
             * Int count that reads 0 when unset, the same as a real zero.
             */
            private int attendNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public int getAttendNum() {
                return attendNum;
            }

            public void setAttendNum(int attendNum) {
                this.attendNum = attendNum;
            }

            /**
             * Holds avatar, nickname and the contact strings email and mobile; all four are null
             * until set, and none is validated here.
             */
            public static class UserBean {

                private String avatar;
                private String nickname;
                private String email;
                private String mobile;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }
            }
        }
    }
}
