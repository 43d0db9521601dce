/*
 * Holds a list of replies inside a result with a success flag and a message. Each reply names two
 * users: the writer through userMap and the user being answered through toUserMap, plus a creation
 * time and the reply text. The two user types share nickname, mobile, email and id, but only the
 * writer's type also carries an avatar. Unlike the comment page, this entity has no page count,
 * only the list.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class AllReplyEntity {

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
         * May be null or empty; the getter returns this same reference.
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
             * Writer of the reply; null unless set.
             */
            private UserMapBean userMap;
            /**
             * User being replied to, held in its own type without an avatar, so code showing an
             * avatar for this side has none to read.
             */
            private ToUserMapBean toUserMap;
            /**
             * Creation time kept as text, with no parsing or ordering done here.
             */
            private String createTime;
            /**
             * Reply text; the field is named replyContext and its accessors keep that name.
             */
            private String replyContext;

            public UserMapBean getUserMap() {
                return userMap;
            }

            public void setUserMap(UserMapBean userMap) {
                this.userMap = userMap;
            }

            public ToUserMapBean getToUserMap() {
                return toUserMap;
            }

            public void setToUserMap(ToUserMapBean toUserMap) {
                this.toUserMap = toUserMap;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getReplyContext() {
                return replyContext;
            }

            public void setReplyContext(String replyContext) {
                this.replyContext = replyContext;
            }

            public static class UserMapBean {

                private String avatar;
                private String nickname;
                private String mobile;
                private String email;
                /**
                 * Int id of the writer; it reads 0 if never set, so 0 cannot tell a missing user
                 * from one whose id is 0.
                 */
                private int id;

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

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }

            /**
             * Same fields as UserMapBean except avatar; the two are separate types, so one cannot
             * be assigned to the other.
             */
            public static class ToUserMapBean {

                private String nickname;
                private String mobile;
                private String email;
                private int id;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public String getEmail() {
                    return email;
                }

                public void setEmail(String email) {
                    this.email = email;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
