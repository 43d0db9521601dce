/*
 * Holds a list of teacher items in a success/message/entity envelope, where the entity carries
 * only the list and no total. Each item has an imageMap leading to one large URL string, a
 * teacherName, and a depict. Each item also holds the ints userNum, questionNum, questionFee,
 * isQuestion, id and courseNum. Every class here implements Serializable, so the whole tree can go
 * through Java serialization when the list set on it is serializable too. Getters return stored
 * references, not copies.
 */
package com.sc.wxyk.entity;

import java.io.Serializable;
import java.util.List;

public class ExperListEntity implements Serializable {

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

        /**
         * No total sits beside the list, unlike CourseListEntity, so the list size is the only
         * count available here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private ImageMapBean imageMap;
            private String teacherName;
            private String depict;
            /**
             * userNum, questionNum and courseNum are ints defaulting to 0, so an unset count reads
             * the same as a zero count.
             */
            private int userNum;
            private int questionNum;
            /**
             * An int, so it holds whole units only; a fractional fee can't be stored here.
             */
            private int questionFee;
            /**
             * An int, not a boolean; this class checks no range, so any int value is accepted.
             */
            private int isQuestion;
            private int id;
            private int courseNum;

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

            public String getDepict() {
                return depict;
            }

            public void setDepict(String depict) {
                this.depict = depict;
            }

            public int getUserNum() {
                return userNum;
            }

            public void setUserNum(int userNum) {
                this.userNum = userNum;
            }

            public int getQuestionNum() {
                return questionNum;
            }

            public void setQuestionNum(int questionNum) {
                this.questionNum = questionNum;
            }

            public int getQuestionFee() {
                return questionFee;
            }

            public void setQuestionFee(int questionFee) {
                this.questionFee = questionFee;
            }

            public int getIsQuestion() {
                return isQuestion;
            }

            public void setIsQuestion(int isQuestion) {
                this.isQuestion = isQuestion;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCourseNum() {
                return courseNum;
            }

            public void setCourseNum(int courseNum) {
                this.courseNum = courseNum;
            }

            /**
             * Same shape as CourseListEntity's image holder but a separate Serializable class, so
             * the two can't be swapped for each other.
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
    }
}
