/*
 * Models a study page response: a success flag, a message and an EntityBean holding four course
 * lists (small classes, hot live courses, choice courses and hot courses). Each list element wraps
 * its details in a dataTypeMap field. Each wrapper defines its own nested detail, image and
 * profile classes, so beans with the same shape in different lists are distinct types that cannot
 * be swapped. A detail is reached through entity, then a list, then an element's dataTypeMap, then
 * its fields, and any step can be null when never set. success and message can be read but not
 * assigned through this class.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class StudyNewEntity {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }


    /**
     * Declared after the getters above, which has no effect in Java; it stays null until setEntity
     * runs.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * Holds the four lists. Each getter returns the stored list itself, so edits to a returned
     * list change this object, and a list that was never set is null rather than empty.
     */
    public static class EntityBean {

        private List<SmallClassListBean> smallClassList;
        private List<HotLiveCourseListBean> hotLiveCourseList;
        private List<ChoiceCourseListBean> choiceCourseList;
        private List<HotCourseListBean> hotCourseList;

        public List<SmallClassListBean> getSmallClassList() {
            return smallClassList;
        }

        public void setSmallClassList(List<SmallClassListBean> smallClassList) {
            this.smallClassList = smallClassList;
        }

        public List<HotLiveCourseListBean> getHotLiveCourseList() {
            return hotLiveCourseList;
        }

        public void setHotLiveCourseList(List<HotLiveCourseListBean> hotLiveCourseList) {
            this.hotLiveCourseList = hotLiveCourseList;
        }

        public List<ChoiceCourseListBean> getChoiceCourseList() {
            return choiceCourseList;
        }

        public void setChoiceCourseList(List<ChoiceCourseListBean> choiceCourseList) {
            this.choiceCourseList = choiceCourseList;
        }

        public List<HotCourseListBean> getHotCourseList() {
            return hotCourseList;
        }

        public void setHotCourseList(List<HotCourseListBean> hotCourseList) {
            this.hotCourseList = hotCourseList;
        }

        /**
         * Small class entry: its dataTypeMap holds the schedule, stock, prices and staff lists for
         * one class.
         */
        public static class SmallClassListBean {

            /**
             * Null until set, so any read of the class details must check it first.
             */
            private DataTypeMapBean dataTypeMap;

            public DataTypeMapBean getDataTypeMap() {
                return dataTypeMap;
            }

            public void setDataTypeMap(DataTypeMapBean dataTypeMap) {
                this.dataTypeMap = dataTypeMap;
            }

            public static class DataTypeMapBean {

                /**
                 * openTime and endTime are raw strings; nothing here parses them or checks that
                 * endTime comes after openTime.
                 */
                private String openTime;
                private String endTime;
                /**
                 * An int that reads 0 when never set, so an id of 0 may mean it was never
                 * assigned.
                 */
                private int id;
                private String courseName;
                /**
                 * Reads 0 when never set, so a real 0 and an unset value look the same here.
                 */
                private int availableStock;
                /**
                 * nodeNum and limitDay are strings, not numbers, so a caller must parse them (for
                 * example "12" to 12) before counting or comparing.
                 */
                private String nodeNum;
                private String limitDay;
                /**
                 * realPrice and orPrice are doubles stored independently, and no relation between
                 * them is enforced. A difference such as orPrice 99.0 minus realPrice 79.0 giving
                 * 20.0 has to be computed by the caller.
                 */
                private double realPrice;
                private double orPrice;
                /**
                 * teacherList and assistantList share the TeacherListBean element type, so both go
                 * through the same image lookup.
                 */
                private List<TeacherListBean> teacherList;
                /**
                 * Like teacherList, this is null rather than empty when never set, so iterating it
                 * needs a null check.
                 */
                private List<TeacherListBean> assistantList;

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

                public int getAvailableStock() {
                    return availableStock;
                }

                public void setAvailableStock(int availableStock) {
                    this.availableStock = availableStock;
                }

                public String getNodeNum() {
                    return nodeNum;
                }

                public void setNodeNum(String nodeNum) {
                    this.nodeNum = nodeNum;
                }

                public String getLimitDay() {
                    return limitDay;
                }

                public void setLimitDay(String limitDay) {
                    this.limitDay = limitDay;
                }

                public double getRealPrice() {
                    return realPrice;
                }

                public void setRealPrice(double realPrice) {
                    this.realPrice = realPrice;
                }

                public double getOrPrice() {
                    return orPrice;
                }

                public void setOrPrice(double orPrice) {
                    this.orPrice = orPrice;
                }

                public List<TeacherListBean> getTeacherList() {
                    return teacherList;
                }

                public void setTeacherList(List<TeacherListBean> teacherList) {
                    this.teacherList = teacherList;
                }

                public List<TeacherListBean> getAssistantList() {
                    return assistantList;
                }

                public void setAssistantList(List<TeacherListBean> assistantList) {
                    this.assistantList = assistantList;
                }

                /**
                 * Person entry that holds only an image map and no name, unlike the
                 * TeacherListBean in RecommendEntity, which holds only a name.
                 */
                public static class TeacherListBean {

                    private ImageMapBean imageMap;

                    public ImageMapBean getImageMap() {
                        return imageMap;
                    }

                    public void setImageMap(ImageMapBean imageMap) {
                        this.imageMap = imageMap;
                    }

                    /**
                     * The large image string for a teacher or assistant comes from
                     * getImageMap().getMobileUrlMap().getLarge(); each link may be null.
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
                         * Holds only the large image string; no other image sizes are modelled
                         * here.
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
            }
        }

        /**
         * Choice course entry. Its detail type is DataTypeMapBeanXX, a separate class from the
         * DataTypeMapBean types of the other lists.
         */
        public static class ChoiceCourseListBean {

            /**
             * Null until set, so every detail read goes through a null check on it first.
             */
            private DataTypeMapBeanXX dataTypeMap;

            public DataTypeMapBeanXX getDataTypeMap() {
                return dataTypeMap;
            }

            public void setDataTypeMap(DataTypeMapBeanXX dataTypeMap) {
                this.dataTypeMap = dataTypeMap;
            }

            public static class DataTypeMapBeanXX {

                private int id;
                /**
                 * A free string with no allowed values defined here.
                 */
                private String courseTypeKey;
                /**
                 * Typed with the ImageMapBean nested in this class, not the one in
                 * HotCourseListBean's detail, even though both have the same fields.
                 */
                private ImageMapBean imageMap;
                private String courseName;
                private String summary;
                private double orPrice;
                private double realPrice;
                /**
                 * Stored as an int with no named values here; it reads 0 when never set.
                 */
                private int memberCourse;
                /**
                 * initBuyNum and courseProfile.buyCount are separate counts and nothing here sums
                 * them. Showing initBuyNum 200 plus buyCount 35 as 235 is up to the caller.
                 */
                private int initBuyNum;
                private CourseProfileBean courseProfile;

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

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public double getOrPrice() {
                    return orPrice;
                }

                public void setOrPrice(double orPrice) {
                    this.orPrice = orPrice;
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
                 * Same shape as the image beans in the other lists but a distinct class, so moving
                 * an image between lists means copying the large string across.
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
                 * Holds one buyCount, which reads 0 when never set.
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

        /**
         * Hot course entry. Unlike the other list wrappers, it carries a status string beside
         * dataTypeMap.
         */
        public static class HotCourseListBean {

            private DataTypeMapBean dataTypeMap;
            /**
             * Sits on the wrapper, not inside dataTypeMap, and is a string with no values defined
             * here.
             */
            private String status;

            public DataTypeMapBean getDataTypeMap() {
                return dataTypeMap;
            }

            public void setDataTypeMap(DataTypeMapBean dataTypeMap) {
                this.dataTypeMap = dataTypeMap;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Has the same fields as DataTypeMapBeanXX in ChoiceCourseListBean but is a separate
             * type, so code written against one type does not accept the other.
             */
            public static class DataTypeMapBean {

                private int id;
                private String courseTypeKey;
                /**
                 * Refers to the ImageMapBean nested in this class, separate from the choice course
                 * one.
                 */
                private ImageMapBean imageMap;
                private String courseName;
                private String summary;
                private double orPrice;
                private double realPrice;
                private int memberCourse;
                private int initBuyNum;
                /**
                 * May be null, so reading buyCount through it needs a null check first.
                 */
                private CourseProfileBean courseProfile;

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

                public String getSummary() {
                    return summary;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public double getOrPrice() {
                    return orPrice;
                }

                public void setOrPrice(double orPrice) {
                    this.orPrice = orPrice;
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
                 * The large image string for a hot course comes from
                 * getImageMap().getMobileUrlMap().getLarge(), and null is possible at each step.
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
                 * Holds one buyCount; as in the other profile beans, an unset value reads 0.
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

        /**
         * Hot live course entry. Its detail bean adds a liveCourseCatalog and does not have the
         * courseTypeKey and summary fields found in the choice and hot course details.
         */
        public static class HotLiveCourseListBean {

            private DataTypeMapBean dataTypeMap;

            public DataTypeMapBean getDataTypeMap() {
                return dataTypeMap;
            }

            public void setDataTypeMap(DataTypeMapBean dataTypeMap) {
                this.dataTypeMap = dataTypeMap;
            }

            public static class DataTypeMapBean {

                private int id;
                private String courseName;
                /**
                 * A double held independently of orPrice, as in the other lists; any price
                 * comparison is left to the caller.
                 */
                private double realPrice;
                /**
                 * An int with no values defined here; it reads 0 when never set.
                 */
                private int memberCourse;
                private double orPrice;
                private int initBuyNum;
                /**
                 * Null unless set, so buyCount cannot be read through it without a check.
                 */
                private CourseProfileBean courseProfile;
                /**
                 * Holds the lesson start time. It is null unless set, so reading lessonStartTime
                 * needs a check on this bean first.
                 */
                private LiveCourseCatalogBean liveCourseCatalog;
                /**
                 * Declared last here, but it follows the same mobileUrlMap.large path as in the
                 * other lists.
                 */
                private ImageMapBean imageMap;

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

                public double getOrPrice() {
                    return orPrice;
                }

                public void setOrPrice(double orPrice) {
                    this.orPrice = orPrice;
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

                public LiveCourseCatalogBean getLiveCourseCatalog() {
                    return liveCourseCatalog;
                }

                public void setLiveCourseCatalog(LiveCourseCatalogBean liveCourseCatalog) {
                    this.liveCourseCatalog = liveCourseCatalog;
                }

                public ImageMapBean getImageMap() {
                    return imageMap;
                }

                public void setImageMap(ImageMapBean imageMap) {
                    this.imageMap = imageMap;
                }

                /**
                 * Profile bean that belongs to this detail class only, with one buyCount that
                 * reads 0 when never set.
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

                public static class LiveCourseCatalogBean {

                    /**
                     * A raw string; no parsing or format check happens here.
                     */
                    private String lessonStartTime;

                    public String getLessonStartTime() {
                        return lessonStartTime;
                    }

                    public void setLessonStartTime(String lessonStartTime) {
                        this.lessonStartTime = lessonStartTime;
                    }
                }

                /**
                 * Image lookup for a live course follows the same
                 * getImageMap().getMobileUrlMap().getLarge() chain, through classes nested in this
                 * detail bean.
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
                     * Holds only the large image string; no other sizes are modelled.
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
        }
    }
}
