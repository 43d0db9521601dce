/*
 * Holds the details of one course, together with a success flag, a message, a consultation string
 * and a list of activity entries. EntityBean carries the course fields: names, times, prices,
 * counts and two person lists, plus a nested profile that holds a buy count. Values are only
 * stored and returned; no field is computed from another, and nothing is validated or converted.
 * Several values such as nodeNum, limitDay and availableStock are kept as strings, while
 * initBuyNum, validDay, status and realPrice are ints, so callers must handle both forms.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class LiveCourseDetailEntity {

    /**
     * Null until set; each element holds only an activity name.
     */
    private List<CourseInfoActivityBean> courseInfoActivity;
    private boolean success;
    private String message;
    private EntityBean entity;
    /**
     * Kept as a raw string; it is not parsed or checked here.
     */
    private String consultationUrl;

    public List<CourseInfoActivityBean> getCourseInfoActivity() {
        return courseInfoActivity;
    }

    public void setCourseInfoActivity(List<CourseInfoActivityBean> courseInfoActivity) {
        this.courseInfoActivity = courseInfoActivity;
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

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public String getConsultationUrl() {
        return consultationUrl;
    }

    public void setConsultationUrl(String consultationUrl) {
        this.consultationUrl = consultationUrl;
    }

    /**
     * Course detail record. Both teacherList and assistantList use TeacherListBean, so the two
     * kinds of person share one shape and differ only by which list holds them and by the teacher
     * flag.
     */
    public static class EntityBean {

        /**
         * initBuyNum here and buyCount in courseProfile are separate counts stored side by side;
         * this class derives neither from the other.
         */
        private int initBuyNum;
        private String courseName;
        private List<TeacherListBean> teacherList;
        /**
         * validType, validDay and status are integers held as given, and an unset value reads 0,
         * the same as an explicit 0.
         */
        private int validType;
        private String dontBuyTime;
        private String validTime;
        private int validDay;
        private String freshCatalog;
        private CourseProfileBean courseProfile;
        private String courseService;
        private String details;
        private int status;
        /**
         * realPrice is an int while orPrice is a String, so the caller has to convert before
         * comparing them. For example, an orPrice of "199" must be parsed before it can be set
         * against a realPrice of 99.
         */
        private int realPrice;
        private String orPrice;
        private int id;
        private String openTime;
        private String endTime;
        private String nodeNum;
        private String limitDay;
        /**
         * Null until set, and independent of teacherList, so either list may be present while the
         * other is absent.
         */
        private List<TeacherListBean> assistantList;
        /**
         * Stock, node count, day limit and audition are all strings, so even numeric content needs
         * parsing before any arithmetic.
         */
        private String availableStock;
        private String audition;

        public int getInitBuyNum() {
            return initBuyNum;
        }

        public void setInitBuyNum(int initBuyNum) {
            this.initBuyNum = initBuyNum;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public List<TeacherListBean> getTeacherList() {
            return teacherList;
        }

        public void setTeacherList(List<TeacherListBean> teacherList) {
            this.teacherList = teacherList;
        }

        public int getValidType() {
            return validType;
        }

        public void setValidType(int validType) {
            this.validType = validType;
        }

        public String getDontBuyTime() {
            return dontBuyTime;
        }

        public void setDontBuyTime(String dontBuyTime) {
            this.dontBuyTime = dontBuyTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public int getValidDay() {
            return validDay;
        }

        public void setValidDay(int validDay) {
            this.validDay = validDay;
        }

        public String getFreshCatalog() {
            return freshCatalog;
        }

        public void setFreshCatalog(String freshCatalog) {
            this.freshCatalog = freshCatalog;
        }

        public CourseProfileBean getCourseProfile() {
            return courseProfile;
        }

        public void setCourseProfile(CourseProfileBean courseProfile) {
            this.courseProfile = courseProfile;
        }

        public String getCourseService() {
            return courseService;
        }

        public void setCourseService(String courseService) {
            this.courseService = courseService;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public List<TeacherListBean> getAssistantList() {
            return assistantList;
        }

        public void setAssistantList(List<TeacherListBean> assistantList) {
            this.assistantList = assistantList;
        }

        public String getAvailableStock() {
            return availableStock;
        }

        public void setAvailableStock(String availableStock) {
            this.availableStock = availableStock;
        }

        public String getAudition() {
            return audition;
        }

        public void setAudition(String audition) {
            this.audition = audition;
        }

        /**
         * Person entry used by both teacherList and assistantList; the teacher flag reads false
         * when unset.
         */
        public static class TeacherListBean {

            /**
             * The picture sits two levels down, at imageMap, then mobileUrlMap, then large. Any of
             * those levels can be null, so each step needs a null check.
             */
            private ImageMapBeanX imageMap;
            private String teacherName;
            private boolean teacher;
            /**
             * userNum and questionNum are held as strings, and no numeric conversion happens here.
             */
            private String userNum;
            private String questionNum;

            public ImageMapBeanX getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBeanX imageMap) {
                this.imageMap = imageMap;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public boolean isTeacher() {
                return teacher;
            }

            public void setTeacher(boolean teacher) {
                this.teacher = teacher;
            }

            public String getUserNum() {
                return userNum;
            }

            public void setUserNum(String userNum) {
                this.userNum = userNum;
            }

            public String getQuestionNum() {
                return questionNum;
            }

            public void setQuestionNum(String questionNum) {
                this.questionNum = questionNum;
            }

            /**
             * Wrapper that holds only the mobile URL map for a person's image.
             */
            public static class ImageMapBeanX {

                private MobileUrlMapBeanX mobileUrlMap;

                public MobileUrlMapBeanX getMobileUrlMap() {
                    return mobileUrlMap;
                }

                public void setMobileUrlMap(MobileUrlMapBeanX mobileUrlMap) {
                    this.mobileUrlMap = mobileUrlMap;
                }

                /**
                 * Carries a single large string; no other size is held at this level.
                 */
                public static class MobileUrlMapBeanX {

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
         * Catalog entry holding a name, start and end strings, and two integer codes, all stored
         * as given.
         */
        public static class LiveCourseCatalogBean {

            private String catalogName;
            private String lessonStartTime;
            private String lessonEndTime;
            private int livePlayState;
            private int replay;

            public String getCatalogName() {
                return catalogName;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public String getLessonStartTime() {
                return lessonStartTime;
            }

            public void setLessonStartTime(String lessonStartTime) {
                this.lessonStartTime = lessonStartTime;
            }

            public String getLessonEndTime() {
                return lessonEndTime;
            }

            public void setLessonEndTime(String lessonEndTime) {
                this.lessonEndTime = lessonEndTime;
            }

            public int getLivePlayState() {
                return livePlayState;
            }

            public void setLivePlayState(int livePlayState) {
                this.livePlayState = livePlayState;
            }

            public int getReplay() {
                return replay;
            }

            public void setReplay(int replay) {
                this.replay = replay;
            }
        }

        /**
         * Holds only buyCount, which reads 0 when unset.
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

    /**
     * Activity entry holding just a name string. It sits at the top level beside the course, not
     * inside EntityBean.
     */
    public static class CourseInfoActivityBean {

        private String activityName;

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }
    }
}
