/*
 * Models a JSON response as plain getter/setter beans: a success flag, a message and a list of
 * EntityBean records, with Gson's @SerializedName used for one key. Each EntityBean carries ids,
 * status, timestamps kept as text, redirect settings, its own ImageMapBean and an optional
 * CourseMapBean. CourseMapBean nests a different image type, ImageMapBeanX, with mobile and PC URL
 * sets, and a CourseProfileBean of counters. No method computes anything: each getter returns the
 * stored value or reference and each setter overwrites it, so mapped data comes out unchanged.
 * Fields typed Object take whatever shape the JSON holds and must be inspected before casting.
 */
package com.sc.wxyk.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChooseBannerEntity {
    /**
     * Null when the key is absent or was never set, empty when the JSON holds an empty array;
     * callers should check both before indexing.
     */
    private List<EntityBean> entity;

    /**
     * Reads the primitive flag, so a response with no success key reads as false and cannot be
     * told apart from an explicit false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    private boolean success;
    /**
     * Null when absent; nothing here supplies a default text.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this object.
     */
    public List<EntityBean> getEntity() {
        return entity;
    }

    /**
     * Keeps the caller's list reference as is; later changes the caller makes to that list show up
     * here too.
     */
    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * One record of the list; every field is mapped straight from the JSON key of the same name,
     * and primitives left unmapped stay 0 while references stay null.
     */
    public static class EntityBean {
        /**
         * A missing id reads as 0, which is indistinguishable from a real id of 0.
         */
        private int id;
        private int status;
        /**
         * Kept as the raw text the data holds; no date parsing or format check happens, so
         * comparing two records by time needs parsing elsewhere.
         */
        private String createTime;
        private String updateTime;
        /**
         * Stored side by side with imageMap; nothing in this class derives one from the other or
         * keeps them in step, so they can disagree.
         */
        private String imageJson;
        private ImageMapBean imageMap;
        /**
         * Typed int while createUser beside it is Object; the two are set independently.
         */
        private int createUserId;
        /**
         * When Gson fills an Object field, a JSON null stays null, an object arrives as a map, an
         * array as a list, a number as a Double and text as a String, so check the type before
         * casting.
         */
        private Object createUser;
        private Object subjectIds;
        private Object subjectList;
        private Object tenantId;
        /**
         * Plain text key with no check on its value.
         */
        private String placeKey;
        /**
         * Any int in the data is stored; this class defines no allowed set of values.
         */
        private int redirectType;
        private String pageUrl;
        /**
         * Stored apart from courseMap; nothing ties this id to courseMap's own id, so the two can
         * differ or one can be set without the other.
         */
        private int courseId;
        private Object depict;
        /**
         * Plain int; no boolean conversion happens here, so any number the data holds is kept.
         */
        private int newPage;
        private Object commonKeyWord;
        private Object advertPlace;
        private Object sysUserMap;
        /**
         * Null when the record has no course object, so callers must check it before reading
         * course fields.
         */
        private CourseMapBean courseMap;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getImageJson() {
            return imageJson;
        }

        public void setImageJson(String imageJson) {
            this.imageJson = imageJson;
        }

        /**
         * Returns ImageMapBean, whose shape (savePath, url) differs from the ImageMapBeanX used
         * under the same key name inside CourseMapBean.
         */
        public ImageMapBean getImageMap() {
            return imageMap;
        }

        public void setImageMap(ImageMapBean imageMap) {
            this.imageMap = imageMap;
        }

        public int getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(int createUserId) {
            this.createUserId = createUserId;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public Object getSubjectIds() {
            return subjectIds;
        }

        public void setSubjectIds(Object subjectIds) {
            this.subjectIds = subjectIds;
        }

        public Object getSubjectList() {
            return subjectList;
        }

        public void setSubjectList(Object subjectList) {
            this.subjectList = subjectList;
        }

        public Object getTenantId() {
            return tenantId;
        }

        public void setTenantId(Object tenantId) {
            this.tenantId = tenantId;
        }

        public String getPlaceKey() {
            return placeKey;
        }

        public void setPlaceKey(String placeKey) {
            this.placeKey = placeKey;
        }

        public int getRedirectType() {
            return redirectType;
        }

        public void setRedirectType(int redirectType) {
            this.redirectType = redirectType;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public Object getDepict() {
            return depict;
        }

        public void setDepict(Object depict) {
            this.depict = depict;
        }

        public int getNewPage() {
            return newPage;
        }

        public void setNewPage(int newPage) {
            this.newPage = newPage;
        }

        public Object getCommonKeyWord() {
            return commonKeyWord;
        }

        public void setCommonKeyWord(Object commonKeyWord) {
            this.commonKeyWord = commonKeyWord;
        }

        public Object getAdvertPlace() {
            return advertPlace;
        }

        public void setAdvertPlace(Object advertPlace) {
            this.advertPlace = advertPlace;
        }

        public Object getSysUserMap() {
            return sysUserMap;
        }

        public void setSysUserMap(Object sysUserMap) {
            this.sysUserMap = sysUserMap;
        }

        /**
         * May return null; see the field note above.
         */
        public CourseMapBean getCourseMap() {
            return courseMap;
        }

        public void setCourseMap(CourseMapBean courseMap) {
            this.courseMap = courseMap;
        }

        /**
         * Image description for a record: a file name, a time as text, a save path and a url, all
         * strings that stay null when missing.
         */
        public static class ImageMapBean {
            private String fileName;
            private String createTime;
            private String savePath;
            private String url;

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSavePath() {
                return savePath;
            }

            public void setSavePath(String savePath) {
                this.savePath = savePath;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Course attached to a record; it repeats the record's id, status, time and image fields
         * under its own types, so changing one class does not change the other.
         */
        public static class CourseMapBean {
            private int id;
            private int status;
            private String createTime;
            private String updateTime;
            private String imageJson;
            /**
             * Uses ImageMapBeanX, not ImageMapBean, so JSON with savePath and url here would leave
             * those values unmapped.
             */
            private ImageMapBeanX imageMap;
            private int createUserId;
            private Object createUser;
            /**
             * Typed String here but Object in EntityBean: Gson turns a JSON number or boolean into
             * text for a String field, while an array or object under this key fails the parse.
             */
            private String subjectIds;
            private Object subjectList;
            private Object tenantId;
            private String courseName;
            /**
             * Price fields are doubles, so a JSON value like 9.9 maps exactly as a double, and a
             * whole number like 10 becomes 10.0.
             */
            private double orPrice;
            private double realPrice;
            private int memberCourse;
            /**
             * Typed int unlike the two prices above; Gson accepts 10 here but fails the whole
             * parse on a fractional value such as 9.9.
             */
            private int memberPrice;
            private int validType;
            private int validDay;
            /**
             * Object, so whatever shape the data has is kept and must be inspected before use.
             */
            private Object validTime;
            private String courseTypeKey;
            /**
             * Kept as one string; no splitting into separate ids happens in this class.
             */
            private String teacherIds;
            private int courseNum;
            private int nodeNum;
            /**
             * Stored independently of initBuyNum; no sum or offset between the two is computed
             * here.
             */
            private int buyNum;
            private int initBuyNum;
            private int testNum;
            private int useNum;
            private int allow;
            private Object trait;
            private Object suitableUser;
            private String details;
            private String summary;
            private String customAttr;
            private int contextStatus;
            /**
             * An int stored separately from the boolean studyLimited below; neither is derived
             * from the other.
             */
            private int studyLimit;
            private int scorePercent;
            /**
             * Text, not a number, so numeric comparison needs parsing by the caller.
             */
            private String year;
            private int createClass;
            private Object containNodeType;
            private Object courseService;
            /**
             * Null when the course carries no profile object.
             */
            private CourseProfileBean courseProfile;
            private Object teacherList;
            private Object packageCourseList;
            private Object courseBuyStatus;
            private Object lastCoursePlayRecord;
            private Object subjectId;
            private Object liveCourseCatalog;
            private boolean studyLimited;
            /**
             * "package" is a Java keyword and cannot be a field name, so the field is called
             * packageX and this annotation maps the JSON key "package" onto it for both reading
             * and writing; removing the annotation would make Gson look for a "packageX" key
             * instead, while renaming the field with the annotation kept changes nothing in the
             * JSON.
             */
            @SerializedName("package")
            private boolean packageX;
            /**
             * With an unknown element type, Gson fills the list with generic values (maps, lists,
             * Doubles, Strings), never typed beans.
             */
            private List<?> customList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getImageJson() {
                return imageJson;
            }

            public void setImageJson(String imageJson) {
                this.imageJson = imageJson;
            }

            public ImageMapBeanX getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBeanX imageMap) {
                this.imageMap = imageMap;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public Object getCreateUser() {
                return createUser;
            }

            public void setCreateUser(Object createUser) {
                this.createUser = createUser;
            }

            public String getSubjectIds() {
                return subjectIds;
            }

            public void setSubjectIds(String subjectIds) {
                this.subjectIds = subjectIds;
            }

            public Object getSubjectList() {
                return subjectList;
            }

            public void setSubjectList(Object subjectList) {
                this.subjectList = subjectList;
            }

            public Object getTenantId() {
                return tenantId;
            }

            public void setTenantId(Object tenantId) {
                this.tenantId = tenantId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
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

            public int getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(int memberPrice) {
                this.memberPrice = memberPrice;
            }

            public int getValidType() {
                return validType;
            }

            public void setValidType(int validType) {
                this.validType = validType;
            }

            public int getValidDay() {
                return validDay;
            }

            public void setValidDay(int validDay) {
                this.validDay = validDay;
            }

            public Object getValidTime() {
                return validTime;
            }

            public void setValidTime(Object validTime) {
                this.validTime = validTime;
            }

            public String getCourseTypeKey() {
                return courseTypeKey;
            }

            public void setCourseTypeKey(String courseTypeKey) {
                this.courseTypeKey = courseTypeKey;
            }

            public String getTeacherIds() {
                return teacherIds;
            }

            public void setTeacherIds(String teacherIds) {
                this.teacherIds = teacherIds;
            }

            public int getCourseNum() {
                return courseNum;
            }

            public void setCourseNum(int courseNum) {
                this.courseNum = courseNum;
            }

            public int getNodeNum() {
                return nodeNum;
            }

            public void setNodeNum(int nodeNum) {
                this.nodeNum = nodeNum;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public int getInitBuyNum() {
                return initBuyNum;
            }

            public void setInitBuyNum(int initBuyNum) {
                this.initBuyNum = initBuyNum;
            }

            public int getTestNum() {
                return testNum;
            }

            public void setTestNum(int testNum) {
                this.testNum = testNum;
            }

            public int getUseNum() {
                return useNum;
            }

            public void setUseNum(int useNum) {
                this.useNum = useNum;
            }

            public int getAllow() {
                return allow;
            }

            public void setAllow(int allow) {
                this.allow = allow;
            }

            public Object getTrait() {
                return trait;
            }

            public void setTrait(Object trait) {
                this.trait = trait;
            }

            public Object getSuitableUser() {
                return suitableUser;
            }

            public void setSuitableUser(Object suitableUser) {
                this.suitableUser = suitableUser;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getCustomAttr() {
                return customAttr;
            }

            public void setCustomAttr(String customAttr) {
                this.customAttr = customAttr;
            }

            public int getContextStatus() {
                return contextStatus;
            }

            public void setContextStatus(int contextStatus) {
                this.contextStatus = contextStatus;
            }

            public int getStudyLimit() {
                return studyLimit;
            }

            public void setStudyLimit(int studyLimit) {
                this.studyLimit = studyLimit;
            }

            public int getScorePercent() {
                return scorePercent;
            }

            public void setScorePercent(int scorePercent) {
                this.scorePercent = scorePercent;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public int getCreateClass() {
                return createClass;
            }

            public void setCreateClass(int createClass) {
                this.createClass = createClass;
            }

            public Object getContainNodeType() {
                return containNodeType;
            }

            public void setContainNodeType(Object containNodeType) {
                this.containNodeType = containNodeType;
            }

            public Object getCourseService() {
                return courseService;
            }

            public void setCourseService(Object courseService) {
                this.courseService = courseService;
            }

            public CourseProfileBean getCourseProfile() {
                return courseProfile;
            }

            public void setCourseProfile(CourseProfileBean courseProfile) {
                this.courseProfile = courseProfile;
            }

            public Object getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(Object teacherList) {
                this.teacherList = teacherList;
            }

            public Object getPackageCourseList() {
                return packageCourseList;
            }

            public void setPackageCourseList(Object packageCourseList) {
                this.packageCourseList = packageCourseList;
            }

            public Object getCourseBuyStatus() {
                return courseBuyStatus;
            }

            public void setCourseBuyStatus(Object courseBuyStatus) {
                this.courseBuyStatus = courseBuyStatus;
            }

            public Object getLastCoursePlayRecord() {
                return lastCoursePlayRecord;
            }

            public void setLastCoursePlayRecord(Object lastCoursePlayRecord) {
                this.lastCoursePlayRecord = lastCoursePlayRecord;
            }

            public Object getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(Object subjectId) {
                this.subjectId = subjectId;
            }

            public Object getLiveCourseCatalog() {
                return liveCourseCatalog;
            }

            public void setLiveCourseCatalog(Object liveCourseCatalog) {
                this.liveCourseCatalog = liveCourseCatalog;
            }

            public boolean isStudyLimited() {
                return studyLimited;
            }

            public void setStudyLimited(boolean studyLimited) {
                this.studyLimited = studyLimited;
            }

            /**
             * The getter follows the Java field name packageX, not the JSON key "package".
             */
            public boolean isPackageX() {
                return packageX;
            }

            public void setPackageX(boolean packageX) {
                this.packageX = packageX;
            }

            /**
             * Returns the stored list itself; elements must be type-checked before casting.
             */
            public List<?> getCustomList() {
                return customList;
            }

            public void setCustomList(List<?> customList) {
                this.customList = customList;
            }

            /**
             * Course image with two URL sets, one for mobile (large, small) and one for PC (large,
             * medium, small); no fallback between sets or sizes happens here, so an unset size
             * reads as null.
             */
            public static class ImageMapBeanX {
                private String fileName;
                private String createTime;
                private MobileUrlMapBean mobileUrlMap;
                private PcUrlMapBean pcUrlMap;

                public String getFileName() {
                    return fileName;
                }

                public void setFileName(String fileName) {
                    this.fileName = fileName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public MobileUrlMapBean getMobileUrlMap() {
                    return mobileUrlMap;
                }

                public void setMobileUrlMap(MobileUrlMapBean mobileUrlMap) {
                    this.mobileUrlMap = mobileUrlMap;
                }

                public PcUrlMapBean getPcUrlMap() {
                    return pcUrlMap;
                }

                public void setPcUrlMap(PcUrlMapBean pcUrlMap) {
                    this.pcUrlMap = pcUrlMap;
                }

                /**
                 * Mobile URL set with no medium size, unlike the PC set.
                 */
                public static class MobileUrlMapBean {
                    private String large;
                    private String small;

                    public String getLarge() {
                        return large;
                    }

                    public void setLarge(String large) {
                        this.large = large;
                    }

                    public String getSmall() {
                        return small;
                    }

                    public void setSmall(String small) {
                        this.small = small;
                    }
                }

                /**
                 * PC URL set; each size stays null if the data omits it.
                 */
                public static class PcUrlMapBean {
                    private String large;
                    private String medium;
                    private String small;

                    public String getLarge() {
                        return large;
                    }

                    public void setLarge(String large) {
                        this.large = large;
                    }

                    public String getMedium() {
                        return medium;
                    }

                    public void setMedium(String medium) {
                        this.medium = medium;
                    }

                    public String getSmall() {
                        return small;
                    }

                    public void setSmall(String small) {
                        this.small = small;
                    }
                }
            }

            /**
             * Counter profile of the course; unlike the outer classes it types status,
             * createUserId and imageMap as Object, so with Gson a JSON 1 in status arrives as the
             * Double 1.0, not an int.
             */
            public static class CourseProfileBean {
                private int id;
                private Object status;
                private String createTime;
                private String updateTime;
                private Object imageJson;
                private Object imageMap;
                private Object createUserId;
                private Object createUser;
                private Object subjectIds;
                private Object subjectList;
                private Object tenantId;
                /**
                 * Seven counters kept as ints: whole numbers map directly, and a missing counter
                 * reads as 0.
                 */
                private int buyCount;
                private int viewCount;
                private int commentCount;
                private int questionCount;
                private int noteCount;
                private int playCount;
                private int favoritesCount;
                /**
                 * These four ints also take only whole JSON numbers; a fractional value fails the
                 * parse rather than being rounded.
                 */
                private int quality;
                private int teach;
                private int feel;
                private int multiple;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                /**
                 * Returns an Object, so compare it as a Double or other parsed type, not as an
                 * int.
                 */
                public Object getStatus() {
                    return status;
                }

                public void setStatus(Object status) {
                    this.status = status;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public Object getImageJson() {
                    return imageJson;
                }

                public void setImageJson(Object imageJson) {
                    this.imageJson = imageJson;
                }

                public Object getImageMap() {
                    return imageMap;
                }

                public void setImageMap(Object imageMap) {
                    this.imageMap = imageMap;
                }

                /**
                 * Object here but int in EntityBean and CourseMapBean; code moving this value
                 * between them needs a conversion.
                 */
                public Object getCreateUserId() {
                    return createUserId;
                }

                public void setCreateUserId(Object createUserId) {
                    this.createUserId = createUserId;
                }

                public Object getCreateUser() {
                    return createUser;
                }

                public void setCreateUser(Object createUser) {
                    this.createUser = createUser;
                }

                public Object getSubjectIds() {
                    return subjectIds;
                }

                public void setSubjectIds(Object subjectIds) {
                    this.subjectIds = subjectIds;
                }

                public Object getSubjectList() {
                    return subjectList;
                }

                public void setSubjectList(Object subjectList) {
                    this.subjectList = subjectList;
                }

                public Object getTenantId() {
                    return tenantId;
                }

                public void setTenantId(Object tenantId) {
                    this.tenantId = tenantId;
                }

                public int getBuyCount() {
                    return buyCount;
                }

                public void setBuyCount(int buyCount) {
                    this.buyCount = buyCount;
                }

                public int getViewCount() {
                    return viewCount;
                }

                public void setViewCount(int viewCount) {
                    this.viewCount = viewCount;
                }

                public int getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(int commentCount) {
                    this.commentCount = commentCount;
                }

                public int getQuestionCount() {
                    return questionCount;
                }

                public void setQuestionCount(int questionCount) {
                    this.questionCount = questionCount;
                }

                public int getNoteCount() {
                    return noteCount;
                }

                public void setNoteCount(int noteCount) {
                    this.noteCount = noteCount;
                }

                public int getPlayCount() {
                    return playCount;
                }

                public void setPlayCount(int playCount) {
                    this.playCount = playCount;
                }

                public int getFavoritesCount() {
                    return favoritesCount;
                }

                public void setFavoritesCount(int favoritesCount) {
                    this.favoritesCount = favoritesCount;
                }

                public int getQuality() {
                    return quality;
                }

                public void setQuality(int quality) {
                    this.quality = quality;
                }

                public int getTeach() {
                    return teach;
                }

                public void setTeach(int teach) {
                    this.teach = teach;
                }

                public int getFeel() {
                    return feel;
                }

                public void setFeel(int feel) {
                    this.feel = feel;
                }

                public int getMultiple() {
                    return multiple;
                }

                public void setMultiple(int multiple) {
                    this.multiple = multiple;
                }
            }
        }
    }
}
