/*
 * Holds one question and its answer in an EntityBean. The user is kept in UserBean and the teacher
 * data in TeacherMapBean with a nested image chain, alongside a list of QaAddListBean pairs and
 * various counts, flags, times and a price. success and message sit beside entity, and every value
 * is set only through setters. The chain teacherMap, imageMap, mobileUrlMap, large is four levels
 * deep and each link is null until set, so a reader must check every step.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class QuestionTeacherDetailEntity {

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
         * userId is a bare int kept apart from the user bean below. UserBean has no id field, and
         * this class does not tie the two together.
         */
        private int userId;
        /**
         * isFree and completeStatus are ints rather than booleans, so what they mean depends on
         * the numbers stored. Both read 0 when unset.
         */
        private int isFree;
        /**
         * attender and thumber are booleans set independently of attendNum and thumbNum. Nothing
         * here updates a count when its flag changes, or the reverse.
         */
        private boolean attender;
        /**
         * replyNum is a plain int, and nothing here checks it against the size of
         * problemsAskedList.
         */
        private int replyNum;
        private UserBean user;
        private String createTime;
        private String context;
        /**
         * imageStr is held as a single String, not a list, and nothing here splits it.
         */
        private String imageStr;
        private TeacherMapBean teacherMap;
        private int completeStatus;
        /**
         * The field is named problemsAskedList, but its element type is QaAddListBean, and each
         * element pairs an addContext with an addAnswer string. The list is null until set.
         */
        private List<QaAddListBean> problemsAskedList;
        private int attendNum;
        /**
         * replyTime and replyContext are Strings kept apart from createTime and context, and
         * nothing here parses or orders the times.
         */
        private String replyTime;
        private String replyContext;
        /**
         * price is an int, so it cannot hold a fractional amount, and it reads 0 when unset.
         */
        private int price;
        private int thumbNum;
        private boolean thumber;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getIsFree() {
            return isFree;
        }

        public void setIsFree(int isFree) {
            this.isFree = isFree;
        }

        public boolean isAttender() {
            return attender;
        }

        public void setAttender(boolean attender) {
            this.attender = attender;
        }

        public int getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(int replyNum) {
            this.replyNum = replyNum;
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

        public String getImageStr() {
            return imageStr;
        }

        public void setImageStr(String imageStr) {
            this.imageStr = imageStr;
        }

        public TeacherMapBean getTeacherMap() {
            return teacherMap;
        }

        public void setTeacherMap(TeacherMapBean teacherMap) {
            this.teacherMap = teacherMap;
        }

        public int getCompleteStatus() {
            return completeStatus;
        }

        public void setCompleteStatus(int completeStatus) {
            this.completeStatus = completeStatus;
        }

        public List<QaAddListBean> getProblemsAskedList() {
            return problemsAskedList;
        }

        public void setProblemsAskedList(List<QaAddListBean> problemsAskedList) {
            this.problemsAskedList = problemsAskedList;
        }

        public int getAttendNum() {
            return attendNum;
        }

        public void setAttendNum(int attendNum) {
            this.attendNum = attendNum;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getReplyContext() {
            return replyContext;
        }

        public void setReplyContext(String replyContext) {
            this.replyContext = replyContext;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getThumbNum() {
            return thumbNum;
        }

        public void setThumbNum(int thumbNum) {
            this.thumbNum = thumbNum;
        }

        public boolean isThumber() {
            return thumber;
        }

        public void setThumber(boolean thumber) {
            this.thumber = thumber;
        }

        /**
         * Holds one pair of strings, and either one may be null on its own.
         */
        public static class QaAddListBean {

            private String addContext;
            private String addAnswer;

            public String getAddContext() {
                return addContext;
            }

            public void setAddContext(String addContext) {
                this.addContext = addContext;
            }

            public String getAddAnswer() {
                return addAnswer;
            }

            public void setAddAnswer(String addAnswer) {
                this.addAnswer = addAnswer;
            }
        }

        /**
         * teacherName and an int id sit beside imageMap, which stays null until set.
         */
        public static class TeacherMapBean {

            private ImageMapBean imageMap;
            private String teacherName;
            private int id;

            public ImageMapBean getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBean imageMap) {
                this.imageMap = imageMap;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * This is the middle link of the image chain and holds only mobileUrlMap.
             */
            public static class ImageMapBean {

                private MobileUrlMapBean mobileUrlMap;

                public MobileUrlMapBean getMobileUrlMap() {
                    return mobileUrlMap;
                }

                public void setMobileUrlMap(MobileUrlMapBean mobileUrlMap) {
                    this.mobileUrlMap = mobileUrlMap;
                }

                /**
                 * This is the last link of the chain, and large, its only string, is null until
                 * setLarge runs.
                 */
                public static class MobileUrlMapBean {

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
         * Holds avatar, nickname, email and mobile as Strings, with no id field.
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
