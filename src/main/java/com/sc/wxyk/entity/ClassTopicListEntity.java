/*
 * Holds one page of class topics inside a result with a message and a success flag. Each topic
 * carries its id, the id of its class, a title, content, a creation time, a look permission code,
 * reply, look and like counts, an images string and a nested creating user with avatar and
 * nickname. Fields are stored and returned with no checks or derived values, so any counting or
 * permission logic lives with the caller.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class ClassTopicListEntity {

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

        private List<ListBean> list;
        /**
         * Total page count beside the current list; it reads 0 if unset.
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
             * Int permission code kept as given, with no range check here.
             */
            private int lookPermission;
            private int id;
            /**
             * Null unless set; the avatar and nickname come only through it.
             */
            private CreateUserBean createUser;
            private String createTime;
            /**
             * Reply, look and like counts are ints set independently, so nothing here keeps them
             * in step with the actual replies, views or likes.
             */
            private int replyNum;
            private String title;
            private String content;
            private int lookNum;
            private int likeNum;
            /**
             * Id of the class the topic belongs to, which lets a caller group topics by class.
             */
            private int classesId;
            /**
             * All topic images sit in one string; splitting it into separate images is left to the
             * reader.
             */
            private String topicImages;

            public int getLookPermission() {
                return lookPermission;
            }

            public void setLookPermission(int lookPermission) {
                this.lookPermission = lookPermission;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public CreateUserBean getCreateUser() {
                return createUser;
            }

            public void setCreateUser(CreateUserBean createUser) {
                this.createUser = createUser;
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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getLookNum() {
                return lookNum;
            }

            public void setLookNum(int lookNum) {
                this.lookNum = lookNum;
            }

            public int getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(int likeNum) {
                this.likeNum = likeNum;
            }

            public int getClassesId() {
                return classesId;
            }

            public void setClassesId(int classesId) {
                this.classesId = classesId;
            }

            public String getTopicImages() {
                return topicImages;
            }

            public void setTopicImages(String topicImages) {
                this.topicImages = topicImages;
            }

            /**
             * Holds only avatar and nickname, fewer fields than the user types in the reply list.
             */
            public static class CreateUserBean {

                private String avatar;
                private String nickname;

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
            }
        }
    }
}
