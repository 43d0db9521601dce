/*
 * Models a result wrapper for a list of course entries: a success flag, a message, and an
 * EntityBean whose list holds one ListBean per entry. Each ListBean carries its own courseTypeKey,
 * an order number, an integer studySpeed and a validHint string, plus a nested CourseBean with
 * course details, an image map, a teacher list and a profile holding a buy count. Reaching the
 * large image string takes the chain getEntity, getList, getCourse, getImageMap, getMobileUrlMap,
 * getLarge, and each link is null until its setter runs, so a caller walking the chain must check
 * every step.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class MyCourseEntity {

    /**
     * Null until setEntity runs; the success flag is a separate field, and setting it to false
     * neither sets nor clears this one.
     */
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
         * Kept as the exact reference given to setList, with no copy and no replacement of null,
         * so callers see an empty list and an unset (null) list as different states.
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
             * ListBean and its CourseBean each have a courseTypeKey field; the two are set
             * independently and nothing here keeps them equal.
             */
            private String courseTypeKey;
            private CourseBean course;
            private String orderNo;
            /**
             * An int, so fractional values cannot be held; it reads 0 when never set, which cannot
             * be told apart here from an explicit 0.
             */
            private int studySpeed;
            private String validHint;

            public String getCourseTypeKey() {
                return courseTypeKey;
            }

            public void setCourseTypeKey(String courseTypeKey) {
                this.courseTypeKey = courseTypeKey;
            }

            public CourseBean getCourse() {
                return course;
            }

            public void setCourse(CourseBean course) {
                this.course = course;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getStudySpeed() {
                return studySpeed;
            }

            public void setStudySpeed(int studySpeed) {
                this.studySpeed = studySpeed;
            }

            public String getValidHint() {
                return validHint;
            }

            public void setValidHint(String validHint) {
                this.validHint = validHint;
            }

            public static class CourseBean {

                /**
                 * Primitive int, so a missing id reads as 0 rather than null.
                 */
                private int id;
                private String courseTypeKey;
                private ImageMapBean imageMap;
                private String courseName;
                private String status;
                /**
                 * Null until set; each TeacherListBean entry holds only a teacher name string, so
                 * several teachers appear as several entries.
                 */
                private List<TeacherListBean> teacherList;
                private CourseProfileBean courseProfile;
                /**
                 * Held as an int here, while MyOrderEntity keeps an order detail's realPrice as a
                 * String and PayAgainEnity keeps realPrice as a double, so values moving between
                 * these types need conversion.
                 */
                private int realPrice;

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

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public List<TeacherListBean> getTeacherList() {
                    return teacherList;
                }

                public void setTeacherList(List<TeacherListBean> teacherList) {
                    this.teacherList = teacherList;
                }

                public CourseProfileBean getCourseProfile() {
                    return courseProfile;
                }

                public void setCourseProfile(CourseProfileBean courseProfile) {
                    this.courseProfile = courseProfile;
                }

                public int getRealPrice() {
                    return realPrice;
                }

                public void setRealPrice(int realPrice) {
                    this.realPrice = realPrice;
                }

                public static class ImageMapBean {

                    private MobileUrlMapBean mobileUrlMap;

                    public MobileUrlMapBean getMobileUrlMap() {
                        return mobileUrlMap;
                    }

                    public void setMobileUrlMap(MobileUrlMapBean mobileUrlMap) {
                        this.mobileUrlMap = mobileUrlMap;
                    }

                    /**
                     * Only the large image string is modelled here; the MobileUrlMapBean in
                     * MyOrderEntity also has a small field.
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

                public static class TeacherListBean {

                    private String teacherName;

                    public String getTeacherName() {
                        return teacherName;
                    }

                    public void setTeacherName(String teacherName) {
                        this.teacherName = teacherName;
                    }
                }

                /**
                 * Wraps just the buy count as an int, which defaults to 0 when never set.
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
}
