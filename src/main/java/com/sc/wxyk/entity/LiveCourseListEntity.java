/*
 * Holds one page of course summaries under a success flag and a message. EntityBean pairs the list
 * of ListBean summaries with a pageNum integer. Each summary carries an id, a name, prices, times,
 * a teacher list, a cover image map, a catalog holder with one start time, and a profile with a
 * buy count. The classes only store and return values, with no paging, sorting or conversion
 * logic. Image strings are reached by walking imageMap, mobileUrlMap and large, and the course
 * image and each teacher image use separate classes of identical shape.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class LiveCourseListEntity {

    /**
     * Null until set, so callers must check it before reading the list or the page number.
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
         * Null until set, which is a different state from an empty list; callers must check for
         * both before iterating.
         */
        private List<ListBean> list;
        /**
         * Stored as given; nothing here checks it against the list size or advances it.
         */
        private int pageNum;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * One course summary. Several of its fields repeat those of
         * LiveCourseDetailEntity.EntityBean, but the classes are separate, so values must be
         * copied field by field between them.
         */
        public static class ListBean {

            private int id;
            private String courseName;
            private String availableStock;
            private String openTime;
            private String endTime;
            private List<TeacherListBean> teacherList;
            /**
             * realPrice is an int and orPrice a String, so showing or comparing both needs a
             * conversion. For instance, an orPrice of "300" must be parsed before it can be
             * compared with a realPrice of 250.
             */
            private int realPrice;
            private String orPrice;
            private String nodeNum;
            /**
             * limitDate and limitDay are two separate strings stored side by side; neither is
             * derived from the other here.
             */
            private String limitDate;
            private String limitDay;
            /**
             * Course image map. Its type is ListBean.ImageMapBean, not the ImageMapBean nested
             * inside TeacherListBean.
             */
            private ImageMapBean imageMap;
            /**
             * Holds only a start time string and is null until set.
             */
            private LiveCourseCatalogBean liveCourseCatalog;
            private int initBuyNum;
            private CourseProfileBean courseProfile;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getAvailableStock() {
                return availableStock;
            }

            public void setAvailableStock(String availableStock) {
                this.availableStock = availableStock;
            }

            public String getOpenTime() {
                return openTime;
            }

            public void setOpenTime(String openTime) {
                this.openTime = openTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public List<TeacherListBean> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<TeacherListBean> teacherList) {
                this.teacherList = teacherList;
            }

            public int getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }

            public String getOrPrice() {
                return orPrice;
            }

            public void setOrPrice(String orPrice) {
                this.orPrice = orPrice;
            }

            public String getNodeNum() {
                return nodeNum;
            }

            public void setNodeNum(String nodeNum) {
                this.nodeNum = nodeNum;
            }

            public String getLimitDate() {
                return limitDate;
            }

            public void setLimitDate(String limitDate) {
                this.limitDate = limitDate;
            }

            public String getLimitDay() {
                return limitDay;
            }

            public void setLimitDay(String limitDay) {
                this.limitDay = limitDay;
            }

            public ImageMapBean getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBean imageMap) {
                this.imageMap = imageMap;
            }

            public LiveCourseCatalogBean getLiveCourseCatalog() {
                return liveCourseCatalog;
            }

            public void setLiveCourseCatalog(LiveCourseCatalogBean liveCourseCatalog) {
                this.liveCourseCatalog = liveCourseCatalog;
            }

            public int getInitBuyNum() {
                return initBuyNum;
            }

            public void setInitBuyNum(int initBuyNum) {
                this.initBuyNum = initBuyNum;
            }

            public CourseProfileBean getCourseProfile() {
                return courseProfile;
            }

            public void setCourseProfile(CourseProfileBean courseProfile) {
                this.courseProfile = courseProfile;
            }

            /**
             * Carries a single lesson start time as a raw string, with no parsing.
             */
            public static class LiveCourseCatalogBean {

                private String lessonStartTime;

                public String getLessonStartTime() {
                    return lessonStartTime;
                }

                public void setLessonStartTime(String lessonStartTime) {
                    this.lessonStartTime = lessonStartTime;
                }
            }

            /**
             * Teacher entry for a summary: a name plus an image map.
             */
            public static class TeacherListBean {

                /**
                 * Inside TeacherListBean the simple name ImageMapBean means its own nested class,
                 * which shadows ListBean.ImageMapBean. A course image map therefore cannot be
                 * assigned here without copying its fields.
                 */
                private ImageMapBean imageMap;
                private String teacherName;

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

                /**
                 * Teacher image map. It has the same shape as the course one, mobileUrlMap then
                 * large, and either level may be null.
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
            }

            /**
             * Course image map, reached as imageMap, then mobileUrlMap, then large, with a null
             * check needed at each step.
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
             * Holds a buy count that reads 0 when unset; it is separate from initBuyNum on the
             * summary.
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
