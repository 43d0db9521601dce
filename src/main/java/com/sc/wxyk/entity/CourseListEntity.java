/*
 * Holds a page of courses in a success/message/entity envelope, where the entity pairs an int
 * total with a list of course items. Each item carries an id, a courseTypeKey, a course name, a
 * double realPrice, an int memberCourse and an initBuyNum. Each item also has an image holder that
 * reaches a single large mobile URL string, and a profile holding buyCount. None of these classes
 * implements Serializable, unlike CourseExamEntity, so standard Java serialization rejects them as
 * they stand. Getters return stored references directly.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class CourseListEntity {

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
         * Held separately from list, and nothing here ties it to list.size(); a list of 10 items
         * can sit beside any total.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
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
            private String courseTypeKey;
            private ImageMapBean imageMap;
            private String courseName;
            /**
             * A double, so a price such as 19.9 is held as the nearest binary value; rounding it
             * for display is up to the caller.
             */
            private double realPrice;
            /**
             * Plain int with getter and setter only; no meaning or range of its values is checked
             * here.
             */
            private int memberCourse;
            private CourseProfileBean courseProfile;
            /**
             * initBuyNum and courseProfile.buyCount are separate counts; this class never sums or
             * compares them.
             */
            private int initBuyNum;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCourseTypeKey() {
                return courseTypeKey;
            }

            public void setCourseTypeKey(String courseTypeKey) {
                this.courseTypeKey = courseTypeKey;
            }

            public ImageMapBean getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBean imageMap) {
                this.imageMap = imageMap;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public double getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(double realPrice) {
                this.realPrice = realPrice;
            }

            public int getMemberCourse() {
                return memberCourse;
            }

            public void setMemberCourse(int memberCourse) {
                this.memberCourse = memberCourse;
            }

            public CourseProfileBean getCourseProfile() {
                return courseProfile;
            }

            public void setCourseProfile(CourseProfileBean courseProfile) {
                this.courseProfile = courseProfile;
            }

            public int getInitBuyNum() {
                return initBuyNum;
            }

            public void setInitBuyNum(int initBuyNum) {
                this.initBuyNum = initBuyNum;
            }

            /**
             * Reaching the URL takes getImageMap().getMobileUrlMap().getLarge(), and each step
             * returns null when unset.
             */
            public static class ImageMapBean {

                private MobileUrlMapBean mobileUrlMap;

                public MobileUrlMapBean getMobileUrlMap() {
                    return mobileUrlMap;
                }

                public void setMobileUrlMap(MobileUrlMapBean mobileUrlMap) {
                    this.mobileUrlMap = mobileUrlMap;
                }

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

            /**
             * Wraps the single buyCount int, which reads 0 until set.
             */
            public static class CourseProfileBean {

                private int buyCount;

                public int getBuyCount() {
                    return buyCount;
                }

                public void setBuyCount(int buyCount) {
                    this.buyCount = buyCount;
                }
            }
        }
    }
}
