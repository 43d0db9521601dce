/*
 * Groups several response shapes as static nested classes under an outer class that has no fields
 * of its own: a course detail payload, a catalog directory, two shapes that reuse the directory's
 * course and catalog types, and a list of feedback comments with a size value. Each shape pairs a
 * payload in entity with a success flag, and most add a message. The directory's catalog types
 * also implement the list-item interfaces of the BaseRecyclerViewAdapterHelper library, so a
 * top-level node and its sub-nodes can share one multi-type, expandable list, with item type 0 for
 * the top level and 1 for the level below.
 */
package com.sc.wxyk.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CourseDetailEntity {

    /**
     * Wrapper for the detail response. Besides the course data in entity, it carries share and
     * consultation URLs, customer contact data, a list of activity names and an int sealSwitch.
     * All references start null and sealSwitch starts 0, so screens that read these must cope with
     * a partly filled object.
     */
    public static class DetailEntity {

        /**
         * Null until set; success is a separate field, so a caller that checks success still needs
         * this null check.
         */
        private EntityBean entity;
        private CustomerUrlBean customerUrl;
        private boolean success;
        /**
         * sealSwitch is an int rather than a boolean, and no constants for its values are defined
         * here.
         */
        private int sealSwitch;
        private String shareUrl;
        private String consultationUrl;
        /**
         * Null rather than empty when never set; each CourseInfoActivityBean exposes only
         * activityName.
         */
        private List<CourseInfoActivityBean> courseInfoActivity;
        private String message;

        public EntityBean getEntity() {
            return entity;
        }

        public void setEntity(EntityBean entity) {
            this.entity = entity;
        }

        public CustomerUrlBean getCustomerUrl() {
            return customerUrl;
        }

        public void setCustomerUrl(CustomerUrlBean customerUrl) {
            this.customerUrl = customerUrl;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public int getSealSwitch() {
            return sealSwitch;
        }

        public void setSealSwitch(int sealSwitch) {
            this.sealSwitch = sealSwitch;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getConsultationUrl() {
            return consultationUrl;
        }

        public void setConsultationUrl(String consultationUrl) {
            this.consultationUrl = consultationUrl;
        }

        public List<CourseInfoActivityBean> getCourseInfoActivity() {
            return courseInfoActivity;
        }

        public void setCourseInfoActivity(List<CourseInfoActivityBean> courseInfoActivity) {
            this.courseInfoActivity = courseInfoActivity;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Course data for the detail screen. Values such as realPrice, validDay, validTime and
         * availableStock are held as Strings and need parsing before any arithmetic. Counts such
         * as buyNum, initBuyNum, courseNum and useNum are ints that read 0 when never set.
         */
        public static class EntityBean {

            private String validDay;
            private int initBuyNum;
            private String courseTypeKey;
            /**
             * Typed as this class's own ImageMapBean, whose MobileUrlMapBean has both large and
             * small, not the TeacherListBeanX version that has only large.
             */
            private ImageMapBean imageMap;
            /**
             * Groups the free, member, buy and memberBut flags with an optional RecordBean. If the
             * whole block is missing, courseBuyStatus is null; that is a different case from an
             * object whose flags are all false.
             */
            private CourseBuyStatusBean courseBuyStatus;
            private int status;
            private int buyNum;
            /**
             * memberCourse and validType are ints with no named constants here; unset values read
             * 0, the same as an explicit 0.
             */
            private int memberCourse;
            private String realPrice;
            private int id;
            private String details;
            private String courseName;
            /**
             * Each TeacherListBeanX has an imageMap typed as TeacherListBeanX.ImageMapBean, which
             * is a separate class from EntityBean.ImageMapBean although both share the simple
             * name.
             */
            private List<TeacherListBeanX> teacherList;
            private int validType;
            private String dontBuyTime;
            private String validTime;
            private String freshCatalog;
            private CourseProfileBean courseProfile;
            private String courseService;
            private int courseNum;
            private int useNum;
            /**
             * These two are public fields without getters or setters, unlike every other field in
             * this class, so code reads and writes them directly; liveCourseCatalog reuses a type
             * nested in LiveCourseDetailEntity, which ties this class to that one's structure.
             */
            public LiveCourseDetailEntity.EntityBean.LiveCourseCatalogBean liveCourseCatalog;
            public String availableStock;

            public String getValidDay() {
                return validDay;
            }

            public void setValidDay(String validDay) {
                this.validDay = validDay;
            }

            public int getInitBuyNum() {
                return initBuyNum;
            }

            public void setInitBuyNum(int initBuyNum) {
                this.initBuyNum = initBuyNum;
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

            public CourseBuyStatusBean getCourseBuyStatus() {
                return courseBuyStatus;
            }

            public void setCourseBuyStatus(CourseBuyStatusBean courseBuyStatus) {
                this.courseBuyStatus = courseBuyStatus;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public int getMemberCourse() {
                return memberCourse;
            }

            public void setMemberCourse(int memberCourse) {
                this.memberCourse = memberCourse;
            }

            public String getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(String realPrice) {
                this.realPrice = realPrice;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public List<TeacherListBeanX> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<TeacherListBeanX> teacherList) {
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

            public int getCourseNum() {
                return courseNum;
            }

            public void setCourseNum(int courseNum) {
                this.courseNum = courseNum;
            }

            public int getUseNum() {
                return useNum;
            }

            public void setUseNum(int useNum) {
                this.useNum = useNum;
            }

            /**
             * One entry of teacherList. userNum and questionNum are Strings, while isQuestion is
             * an int, so when unset isQuestion reads 0 and the two text values read null.
             */
            public static class TeacherListBeanX {

                private String teacherName;
                private int isQuestion;
                private int id;
                private ImageMapBean imageMap;
                private String userNum;
                private String questionNum;

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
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

                public ImageMapBean getImageMap() {
                    return imageMap;
                }

                public void setImageMap(ImageMapBean imageMap) {
                    this.imageMap = imageMap;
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
                 * Inside TeacherListBeanX, this ImageMapBean shadows EntityBean.ImageMapBean, so a
                 * teacher's image map cannot be assigned to the course's imageMap field or the
                 * reverse; it exposes only a large URL.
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
             * Image map for the course itself, reached through EntityBean.imageMap; its
             * MobileUrlMapBean holds a large and a small URL, and either may be null.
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
            }

            /**
             * The four booleans here are independent fields; nothing in this class stops, for
             * example, free and buy both being true.
             */
            public static class CourseBuyStatusBean {

                private boolean free;
                private boolean member;
                private boolean buy;
                /**
                 * Stays null unless set, so reading orderNo or validTime through it needs a null
                 * check first.
                 */
                private RecordBean record;
                /**
                 * memberBut is separate from member; nothing here derives one from the other.
                 */
                private boolean memberBut;

                public boolean isFree() {
                    return free;
                }

                public void setFree(boolean free) {
                    this.free = free;
                }

                public boolean isMember() {
                    return member;
                }

                public void setMember(boolean member) {
                    this.member = member;
                }

                public boolean isBuy() {
                    return buy;
                }

                public void setBuy(boolean buy) {
                    this.buy = buy;
                }

                public RecordBean getRecord() {
                    return record;
                }

                public void setRecord(RecordBean record) {
                    this.record = record;
                }

                public boolean isMemberBut() {
                    return memberBut;
                }

                public void setMemberBut(boolean memberBut) {
                    this.memberBut = memberBut;
                }

                /**
                 * Holds orderNo and validTime as Strings plus an int status and id; as primitives,
                 * status and id read 0 when never set, so 0 cannot be told apart from a missing
                 * value.
                 */
                public static class RecordBean {

                    private String validTime;
                    private int status;
                    private String orderNo;
                    private int id;

                    public String getValidTime() {
                        return validTime;
                    }

                    public void setValidTime(String validTime) {
                        this.validTime = validTime;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public String getOrderNo() {
                        return orderNo;
                    }

                    public void setOrderNo(String orderNo) {
                        this.orderNo = orderNo;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }
                }
            }

            /**
             * Wraps a single int buyCount; a null courseProfile and a buyCount of 0 are separate
             * cases that a reader has to check separately.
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

        public static class CourseInfoActivityBean {

            private String activityName;

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }
        }

        /**
         * Both context and type are Strings, so checks on type use string equality, not numeric
         * comparison.
         */
        public static class CustomerUrlBean {

            private String context;
            private String type;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }

    /**
     * Directory response: a list of EntityBean, each wrapping a CourseBean and an id. The
     * CourseBean tree is recursive, so code that walks it must null-check at every level.
     */
    public static class DirectoryEntity {

        private boolean success;
        private List<EntityBean> entity;
        private String message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List<EntityBean> getEntity() {
            return entity;
        }

        public void setEntity(List<EntityBean> entity) {
            this.entity = entity;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Wrapper around one CourseBean plus its own id; this id and the CourseBean's id are
         * separate fields and need not match.
         */
        public static class EntityBean {

            private CourseBean course;
            private int id;

            public CourseBean getCourse() {
                return course;
            }

            public void setCourse(CourseBean course) {
                this.course = course;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * CourseBean refers to itself twice: course holds one nested CourseBean and
             * packageCourseList holds many, so courses can nest to any depth. A walk that recurses
             * into each element's packageCourseList stops only where those lists are null or
             * empty. For example, two entries with three catalogList entries each yield six
             * CatalogListBean entries. Nothing prevents an object from being set as its own
             * course, and a recursive walk without a visited check would then never end.
             */
            public static class CourseBean {

                /**
                 * Nested course, null unless set; because DirectoryEntity.EntityBean.course is
                 * already a CourseBean, the data may sit at entity.course or at
                 * entity.course.course.
                 */
                private CourseBean course;
                private int id;
                /**
                 * Top-level nodes for this course, each of which may hold sub-nodes in
                 * subCatalogList; null means never set, while an empty list means set with no
                 * entries.
                 */
                private List<CatalogListBean> catalogList;
                private String courseName;
                private String courseTypeKey;
                /**
                 * Elements have the same type as the enclosing class, so each can carry its own
                 * catalogList and a further packageCourseList.
                 */
                private List<CourseBean> packageCourseList;

                public CourseBean getCourse() {
                    return course;
                }

                public void setCourse(CourseBean course) {
                    this.course = course;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public List<CatalogListBean> getCatalogList() {
                    return catalogList;
                }

                public void setCatalogList(List<CatalogListBean> catalogList) {
                    this.catalogList = catalogList;
                }

                public String getCourseName() {
                    return courseName;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }

                public String getCourseTypeKey() {
                    return courseTypeKey;
                }

                public void setCourseTypeKey(String courseTypeKey) {
                    this.courseTypeKey = courseTypeKey;
                }

                public List<CourseBean> getPackageCourseList() {
                    return packageCourseList;
                }

                public void setPackageCourseList(List<CourseBean> packageCourseList) {
                    this.packageCourseList = packageCourseList;
                }

                /**
                 * A top-level catalog node that is both a plain data holder and an item for the
                 * library's expandable multi-type adapter; AbstractExpandableItem supplies the
                 * expand state and its own sub-item list of SubCatalogListBean. Nothing here
                 * copies subCatalogList into those inherited sub-items, so for a node to expand,
                 * the code that builds the list has to add the sub-nodes through the inherited
                 * methods.
                 */
                public static class CatalogListBean extends AbstractExpandableItem<CatalogListBean.SubCatalogListBean> implements MultiItemEntity {

                    private int catalogIndex;
                    /**
                     * Raw sub-node data from the payload; filling this list does not fill the
                     * inherited sub-item list, and filling that one does not fill this.
                     */
                    private List<SubCatalogListBean> subCatalogList;
                    private String catalogName;
                    /**
                     * progress is a String; nothing here parses it or keeps it within a range.
                     */
                    private String progress;
                    private int id;
                    private int audition;
                    private String materialTypeKey;
                    /**
                     * questionIds is a single String, not a list, and nothing here splits it.
                     */
                    private String questionIds;
                    /**
                     * The unqualified name here is CatalogListBean.DatumListBean;
                     * SubCatalogListBean declares its own DatumListBean and MaterialBean that
                     * shadow these inside it, so this datumList or material cannot be passed to a
                     * SubCatalogListBean setter without copying.
                     */
                    private List<DatumListBean> datumList;
                    private int materialId;
                    /**
                     * nodeType, audition and materialId are ints that read 0 when never set; no
                     * constants for their values are defined in this class.
                     */
                    private int nodeType;
                    private MaterialBean material;

                    public int getCatalogIndex() {
                        return catalogIndex;
                    }

                    public void setCatalogIndex(int catalogIndex) {
                        this.catalogIndex = catalogIndex;
                    }

                    public List<SubCatalogListBean> getSubCatalogList() {
                        return subCatalogList;
                    }

                    public void setSubCatalogList(List<SubCatalogListBean> subCatalogList) {
                        this.subCatalogList = subCatalogList;
                    }

                    public String getCatalogName() {
                        return catalogName;
                    }

                    public void setCatalogName(String catalogName) {
                        this.catalogName = catalogName;
                    }

                    public String getProgress() {
                        return progress;
                    }

                    public void setProgress(String progress) {
                        this.progress = progress;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public int getAudition() {
                        return audition;
                    }

                    public void setAudition(int audition) {
                        this.audition = audition;
                    }

                    public String getMaterialTypeKey() {
                        return materialTypeKey;
                    }

                    public void setMaterialTypeKey(String materialTypeKey) {
                        this.materialTypeKey = materialTypeKey;
                    }

                    public String getQuestionIds() {
                        return questionIds;
                    }

                    public void setQuestionIds(String questionIds) {
                        this.questionIds = questionIds;
                    }

                    public List<DatumListBean> getDatumList() {
                        return datumList;
                    }

                    public void setDatumList(List<DatumListBean> datumList) {
                        this.datumList = datumList;
                    }

                    public int getMaterialId() {
                        return materialId;
                    }

                    public void setMaterialId(int materialId) {
                        this.materialId = materialId;
                    }

                    public int getNodeType() {
                        return nodeType;
                    }

                    public void setNodeType(int nodeType) {
                        this.nodeType = nodeType;
                    }

                    public MaterialBean getMaterial() {
                        return material;
                    }

                    public void setMaterial(MaterialBean material) {
                        this.material = material;
                    }

                    /**
                     * Always 0, so an adapter that picks layouts by item type gives every
                     * CatalogListBean the same layout, distinct from SubCatalogListBean's 1;
                     * another kind of node would need its own value here and a matching layout in
                     * the adapter.
                     */
                    @Override
                    public int getItemType() {
                        return 0;
                    }

                    /**
                     * Fixed at 0, which places every CatalogListBean at the top level of the
                     * expandable hierarchy.
                     */
                    @Override
                    public int getLevel() {
                        return 0;
                    }

                    /**
                     * A node nested under a CatalogListBean. It implements only MultiItemEntity,
                     * not the expandable type, so the library cannot expand it and it ends the
                     * hierarchy. parentName and parentCatalogIndex are independent fields that
                     * nothing here links to the holding CatalogListBean, so they keep whatever
                     * values were last set.
                     */
                    public static class SubCatalogListBean implements MultiItemEntity {

                        private int catalogIndex;
                        private String parentName;
                        /**
                         * An unset parentCatalogIndex reads 0, the same as a real index of 0.
                         */
                        private int parentCatalogIndex;
                        private String catalogName;
                        private String progress;
                        private int id;
                        private int audition;
                        private List<DatumListBean> datumList;
                        private int materialId;
                        private String questionIds;
                        private String materialTypeKey;
                        /**
                         * May be null; when present, teacherQuestion reads false and teacherId
                         * reads 0 if they were never set.
                         */
                        private MaterialBean material;

                        public int getCatalogIndex() {
                            return catalogIndex;
                        }

                        public void setCatalogIndex(int catalogIndex) {
                            this.catalogIndex = catalogIndex;
                        }

                        public String getParentName() {
                            return parentName;
                        }

                        public void setParentName(String parentName) {
                            this.parentName = parentName;
                        }

                        public int getParentCatalogIndex() {
                            return parentCatalogIndex;
                        }

                        public void setParentCatalogIndex(int parentCatalogIndex) {
                            this.parentCatalogIndex = parentCatalogIndex;
                        }

                        public String getCatalogName() {
                            return catalogName;
                        }

                        public void setCatalogName(String catalogName) {
                            this.catalogName = catalogName;
                        }

                        public String getProgress() {
                            return progress;
                        }

                        public void setProgress(String progress) {
                            this.progress = progress;
                        }

                        public int getId() {
                            return id;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public int getAudition() {
                            return audition;
                        }

                        public void setAudition(int audition) {
                            this.audition = audition;
                        }

                        public List<DatumListBean> getDatumList() {
                            return datumList;
                        }

                        public void setDatumList(List<DatumListBean> datumList) {
                            this.datumList = datumList;
                        }

                        public int getMaterialId() {
                            return materialId;
                        }

                        public void setMaterialId(int materialId) {
                            this.materialId = materialId;
                        }

                        public String getQuestionIds() {
                            return questionIds;
                        }

                        public void setQuestionIds(String questionIds) {
                            this.questionIds = questionIds;
                        }

                        public String getMaterialTypeKey() {
                            return materialTypeKey;
                        }

                        public void setMaterialTypeKey(String materialTypeKey) {
                            this.materialTypeKey = materialTypeKey;
                        }

                        public MaterialBean getMaterial() {
                            return material;
                        }

                        public void setMaterial(MaterialBean material) {
                            this.material = material;
                        }

                        /**
                         * Returns 1, the item type that separates these rows from
                         * CatalogListBean's 0; the two values must stay different for a multi-type
                         * adapter to use different layouts.
                         */
                        @Override
                        public int getItemType() {
                            return 1;
                        }

                        /**
                         * Same shape as CatalogListBean.DatumListBean but a different class;
                         * inside SubCatalogListBean, the unqualified name refers to this one.
                         */
                        public static class DatumListBean {

                            private String url;
                            private String name;

                            public String getUrl() {
                                return url;
                            }

                            public void setUrl(String url) {
                                this.url = url;
                            }

                            public String getName() {
                                return name;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }
                        }

                        /**
                         * Shadows CatalogListBean.MaterialBean in the same way; teacherQuestion
                         * reads false and teacherId reads 0 when never set.
                         */
                        public static class MaterialBean {

                            private boolean teacherQuestion;
                            private int teacherId;

                            public boolean isTeacherQuestion() {
                                return teacherQuestion;
                            }

                            public void setTeacherQuestion(boolean teacherQuestion) {
                                this.teacherQuestion = teacherQuestion;
                            }

                            public int getTeacherId() {
                                return teacherId;
                            }

                            public void setTeacherId(int teacherId) {
                                this.teacherId = teacherId;
                            }
                        }
                    }

                    /**
                     * The DatumListBean used by CatalogListBean.datumList; each entry pairs a url
                     * with a name, and either may be null.
                     */
                    public static class DatumListBean {

                        private String url;
                        private String name;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }
                    }

                    /**
                     * MaterialBean for CatalogListBean.material; a teacherId of 0 is also what an
                     * unset value reads.
                     */
                    public static class MaterialBean {

                        private boolean teacherQuestion;
                        private int teacherId;

                        public boolean isTeacherQuestion() {
                            return teacherQuestion;
                        }

                        public void setTeacherQuestion(boolean teacherQuestion) {
                            this.teacherQuestion = teacherQuestion;
                        }

                        public int getTeacherId() {
                            return teacherId;
                        }

                        public void setTeacherId(int teacherId) {
                            this.teacherId = teacherId;
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses DirectoryEntity.EntityBean.CourseBean as its payload, so any field added to CourseBean
     * also appears here; unlike DirectoryEntity, the payload is one course, not a list of
     * wrappers.
     */
    public static class DirectoryNewCourseEntity {

        private DirectoryEntity.EntityBean.CourseBean entity;
        private boolean success;
        private String message;

        public DirectoryEntity.EntityBean.CourseBean getEntity() {
            return entity;
        }

        public void setEntity(DirectoryEntity.EntityBean.CourseBean entity) {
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
    }

    /**
     * Payload is a list of CatalogListBean taken from the DirectoryEntity tree, so these items
     * have the same item type 0 and level 0 as catalog entries reached through DirectoryEntity;
     * the list is null when never set.
     */
    public static class DirectoryNewCatalogEntity {

        private List<DirectoryEntity.EntityBean.CourseBean.CatalogListBean> entity;
        private boolean success;
        private String message;

        public List<DirectoryEntity.EntityBean.CourseBean.CatalogListBean> getEntity() {
            return entity;
        }

        public void setEntity(List<DirectoryEntity.EntityBean.CourseBean.CatalogListBean> entity) {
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
    }

    /**
     * Feedback response with no message field, unlike the other wrappers here; its EntityBean
     * holds a list of ListBean comments and a size kept as a String, which needs parsing before it
     * can be used as a number.
     */
    public static class FeedBackEntity {

        /**
         * Null until set, and the list inside is also null until set, so reading the first comment
         * needs two null checks and an emptiness check.
         */
        private EntityBean entity;
        private boolean success;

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

        public static class EntityBean {

            private List<ListBean> list;
            private String size;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public static class ListBean {

                /**
                 * multiple is a double that reads 0.0 when never set; createTime and comment are
                 * text stored without parsing.
                 */
                private double multiple;
                /**
                 * user may be null, so reading a comment's avatar or nickname needs a null check
                 * on user first.
                 */
                private UserBean user;
                private String createTime;
                private String comment;

                public double getMultiple() {
                    return multiple;
                }

                public void setMultiple(double multiple) {
                    this.multiple = multiple;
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

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public static class UserBean {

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
}
