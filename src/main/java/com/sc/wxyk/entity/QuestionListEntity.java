/*
 * Holds a paged list of replies. EntityBean has the list plus a hasNextPage flag, and each
 * ListBean holds its author, id, time, text and a childList of nested entries. Each ChildListBean
 * names both its author and the user it is addressed to. Nesting stops at two levels because
 * ChildListBean has no child list of its own. Every field starts at its Java default and changes
 * only through setters, and nothing here sorts, filters or counts.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class QuestionListEntity {

    /**
     * There is no message field here, only entity and success.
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

    public static class EntityBean {

        /**
         * list is null until setList runs. hasNextPage defaults to false, so an EntityBean that
         * was never filled reports no next page and has nothing to iterate.
         */
        private List<ListBean> list;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public static class ListBean {

            /**
             * userMap refers to ListBean.UserMapBean below, the variant that also carries an
             * avatar.
             */
            private UserMapBean userMap;
            private int id;
            /**
             * childList is null until set, not an empty list, so iterating it needs a null check
             * even for a top-level entry with no nested entries.
             */
            private List<ChildListBean> childList;
            private String createTime;
            private String replyContext;

            public UserMapBean getUserMap() {
                return userMap;
            }

            public void setUserMap(UserMapBean userMap) {
                this.userMap = userMap;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<ChildListBean> getChildList() {
                return childList;
            }

            public void setChildList(List<ChildListBean> childList) {
                this.childList = childList;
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

            /**
             * This is the top-level author, with nickname, mobile, email, an int id and an avatar.
             * Its simple name is shared with ChildListBean.UserMapBean, so code outside these
             * classes must qualify which one it means.
             */
            public static class UserMapBean {

                private String nickname;
                private String mobile;
                private String email;
                private int id;
                private String avatar;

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

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

            /**
             * A nested entry has no id, time or child list of its own. It carries only the reply
             * text and two user holders.
             */
            public static class ChildListBean {

                /**
                 * Inside ChildListBean, the simple name UserMapBean resolves to the nested
                 * ChildListBean.UserMapBean, not the outer ListBean one, so this userMap has no
                 * avatar. An outer UserMapBean object cannot be passed to setUserMap.
                 */
                private UserMapBean userMap;
                /**
                 * toUserMap uses a separate type with the same four fields as this userMap.
                 * Because the types differ, a value of one cannot be assigned to the other without
                 * copying field by field.
                 */
                private ToUserMapBean toUserMap;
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

                public String getReplyContext() {
                    return replyContext;
                }

                public void setReplyContext(String replyContext) {
                    this.replyContext = replyContext;
                }

                /**
                 * This is the author of the nested entry: an int id plus nickname, mobile and
                 * email strings, and no avatar.
                 */
                public static class UserMapBean {

                    private int id;
                    private String nickname;
                    private String mobile;
                    private String email;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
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
                }

                /**
                 * It has the same fields as the UserMapBean above. id defaults to 0 and the
                 * strings to null when unset.
                 */
                public static class ToUserMapBean {

                    private int id;
                    private String nickname;
                    private String mobile;
                    private String email;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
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
                }
            }
        }
    }
}
