/*
 * Describes a single topic response: a success flag, a message and an entity holding the topic,
 * the viewer's joined and liked flags and a share link. The topic holds counts, a title, text, a
 * creation time, an image string, a reply permission, its class with an image link, and its
 * creator's avatar and nickname. Every nested class implements Serializable, so the whole tree can
 * be serialized as one graph, and any field added must be serializable too. The counts are
 * Strings, so any arithmetic on them goes through parsing.
 */
package com.sc.wxyk.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing members changes the computed one. Older
 * serialized copies then fail to read back with InvalidClassException.
 */
public class TopicEntity implements Serializable {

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

    public static class EntityBean implements Serializable {

        private TopicBean topic;
        /**
         * joined and liked are primitive booleans that read false when absent, so an unset flag
         * and a false flag look the same.
         */
        private boolean joined;
        private String shareUrl;
        private boolean liked;

        public TopicBean getTopic() {
            return topic;
        }

        public void setTopic(TopicBean topic) {
            this.topic = topic;
        }

        public boolean isJoined() {
            return joined;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public boolean isLiked() {
            return liked;
        }

        public void setLiked(boolean liked) {
            this.liked = liked;
        }

        public static class TopicBean implements Serializable {

            /**
             * The three counts are Strings. Bumping one needs Integer.parseInt("12") + 1, which
             * gives 13, then String.valueOf to store it back. Parsing throws NumberFormatException
             * for any text that is not a plain integer.
             */
            private String likeNum;
            private String lookNum;
            /**
             * replyPermission is an int whose values are not defined here; it reads 0 when absent.
             */
            private int replyPermission;
            private String replyNum;
            private String title;
            private ClassesBean classes;
            private CreateUserBean createUser;
            private String createTime;
            private String content;
            /**
             * topicImages holds one String rather than a list, and this class does no splitting or
             * parsing of it.
             */
            private String topicImages;

            public String getLikeNum() {
                return likeNum;
            }

            public void setLikeNum(String likeNum) {
                this.likeNum = likeNum;
            }

            public String getLookNum() {
                return lookNum;
            }

            public void setLookNum(String lookNum) {
                this.lookNum = lookNum;
            }

            public int getReplyPermission() {
                return replyPermission;
            }

            public void setReplyPermission(int replyPermission) {
                this.replyPermission = replyPermission;
            }

            public String getReplyNum() {
                return replyNum;
            }

            public void setReplyNum(String replyNum) {
                this.replyNum = replyNum;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public ClassesBean getClasses() {
                return classes;
            }

            public void setClasses(ClassesBean classes) {
                this.classes = classes;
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

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTopicImages() {
                return topicImages;
            }

            public void setTopicImages(String topicImages) {
                this.topicImages = topicImages;
            }

            /**
             * The large class image is reached as
             * getClasses().getImageMap().getMobileUrlMap().getLarge(), and each of those four
             * links may be null.
             */
            public static class ClassesBean implements Serializable {

                private ImageMapBean imageMap;
                private String name;
                private int id;

                public ImageMapBean getImageMap() {
                    return imageMap;
                }

                public void setImageMap(ImageMapBean imageMap) {
                    this.imageMap = imageMap;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * This ImageMapBean is nested in ClassesBean and is distinct from the same-named
                 * classes in other entities. Its mobile map exposes only large.
                 */
                public static class ImageMapBean implements Serializable {

                    private MobileUrlMapBean mobileUrlMap;

                    public MobileUrlMapBean getMobileUrlMap() {
                        return mobileUrlMap;
                    }

                    public void setMobileUrlMap(MobileUrlMapBean mobileUrlMap) {
                        this.mobileUrlMap = mobileUrlMap;
                    }

                    public static class MobileUrlMapBean implements Serializable {

                        private String large;

                        public String getLarge() {
                            return large;
                        }

                        public void setLarge(String large) {
                            this.large = large;
                        }
                    }
                }
            }

            /**
             * Parallels TopicDetailsEntity's UserBean in having an avatar and a nickname, but it
             * is a separate type, so values are copied field by field rather than shared.
             */
            public static class CreateUserBean implements Serializable {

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
