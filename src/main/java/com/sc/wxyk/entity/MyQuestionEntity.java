/*
 * Models a paged list result: a success flag, a message and an EntityBean with a row list and an
 * int page count. Each ListBean row has an int id, a creation-time string, a context string, an
 * image string, three int counters and a nested UserBean with avatar, nickname and mobile strings.
 * The counters are plain ints set only through their setters, so nothing here increments or bounds
 * them.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class MyQuestionEntity {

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

        private List<ListBean> list;
        /**
         * 0 until set, and independent of the list's size.
         */
        private int pages;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class ListBean {

            /**
             * Primitive int, so an unset id reads 0.
             */
            private int id;
            /**
             * Null until set; reading nickname or avatar through getUser needs a null check first.
             */
            private UserBean user;
            private String createTime;
            /**
             * replyNum, browseNum and thumbNum are ints that default to 0; they are not derived
             * from any list in this class, so they can disagree with other data.
             */
            private int replyNum;
            private String context;
            private int browseNum;
            private int thumbNum;
            /**
             * A single String rather than a list, so any structure inside it is left for callers
             * to parse; it is null until set.
             */
            private String imageStr;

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

            public int getReplyNum() {
                return replyNum;
            }

            public void setReplyNum(int replyNum) {
                this.replyNum = replyNum;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public int getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(int browseNum) {
                this.browseNum = browseNum;
            }

            public int getThumbNum() {
                return thumbNum;
            }

            public void setThumbNum(int thumbNum) {
                this.thumbNum = thumbNum;
            }

            public String getImageStr() {
                return imageStr;
            }

            public void setImageStr(String imageStr) {
                this.imageStr = imageStr;
            }

            /**
             * Its fields are independent Strings with no format checks, so an empty or malformed
             * mobile value is stored as given.
             */
            public static class UserBean {

                private String avatar;
                private String nickname;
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
