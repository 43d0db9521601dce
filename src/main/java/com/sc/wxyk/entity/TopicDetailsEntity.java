/*
 * Models a list of comments on a topic. The entity holds the list and an int page value. Each
 * comment carries an author, a long id, a creation time, text and a list of leaf replies, and each
 * reply names its author, the user it targets and its own text. Authors use UserBean, with a
 * nickname and an avatar, while targets use TargetUserBean, with a nickname only. Reaching a
 * reply's target nickname passes through entity, list, leafList and targetUser in that order, and
 * any of them may be null.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class TopicDetailsEntity {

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
         * pages is a primitive int and reads 0 when absent, so a loop bounded by it runs zero
         * times.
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

            private UserBean user;
            /**
             * id is a long, so values above 2147483647 still fit, unlike the int ids in other
             * entities.
             */
            private long id;
            private String createTime;
            private String content;
            /**
             * leafList has a getter but no setter, so only code that writes the field directly
             * fills it. It may be null for a comment with no replies set.
             */
            private List<LeafListBean> leafList;

            public List<LeafListBean> getLeafList() {
                return leafList;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public static class UserBean {

                private String nickname;
                private String avatar;

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }
            }

            public static class LeafListBean {

                /**
                 * The reply's author reuses ListBean.UserBean, so replies and top-level comments
                 * share one nickname and avatar shape.
                 */
                private UserBean user;
                /**
                 * The target uses TargetUserBean, which has only a nickname, so no avatar is
                 * available for it.
                 */
                private TargetUserBean targetUser;
                private String content;

                public UserBean getUser() {
                    return user;
                }

                public void setUser(UserBean user) {
                    this.user = user;
                }

                public TargetUserBean getTargetUser() {
                    return targetUser;
                }

                public void setTargetUser(TargetUserBean targetUser) {
                    this.targetUser = targetUser;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public static class TargetUserBean {

                    private String nickname;

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }
                }
            }
        }
    }
}
