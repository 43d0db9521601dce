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


    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        public static class ImageMapBean {
            private ChoiceCourseListBean.DataTypeMapBeanXX.ImageMapBean.MobileUrlMapBean mobileUrlMap;

            public ChoiceCourseListBean.DataTypeMapBeanXX.ImageMapBean.MobileUrlMapBean getMobileUrlMap() {
                return mobileUrlMap;
            }
        }

        public static class CourseProfileBean {
            private int buyCount;

            public int getBuyCount() {
                return buyCount;
            }
        }

        public static class TeacherBean {
            private ImageMapBean imageMap;

            public ImageMapBean getImageMap() {
                return imageMap;
            }
        }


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

        public static class SmallClassListBean {

            private DataTypeMapBean dataTypeMap;

            public DataTypeMapBean getDataTypeMap() {
                return dataTypeMap;
            }

            public void setDataTypeMap(DataTypeMapBean dataTypeMap) {
                this.dataTypeMap = dataTypeMap;
            }

            public static class DataTypeMapBean {
                private String courseName;
                private int availableStock;
                private int nodeNum;
                private String limitDay;
                private double realPrice;
                private double orPrice;
                private List<TeacherBean> teacherList;
                private List<TeacherBean> assistantList;

                public String getCourseName() {
                    return courseName;
                }

                public int getAvailableStock() {
                    return availableStock;
                }

                public int getNodeNum() {
                    return nodeNum;
                }

                public String getLimitDay() {
                    return limitDay;
                }

                public double getRealPrice() {
                    return realPrice;
                }

                public double getOrPrice() {
                    return orPrice;
                }

                public List<TeacherBean> getTeacherList() {
                    return teacherList;
                }

                public List<TeacherBean> getAssistantList() {
                    return assistantList;
                }


                private String openTime;
                private String endTime;
                private int id;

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
            }
        }

        public static class ChoiceCourseListBean {

            private DataTypeMapBeanXX dataTypeMap;

            public DataTypeMapBeanXX getDataTypeMap() {
                return dataTypeMap;
            }

            public void setDataTypeMap(DataTypeMapBeanXX dataTypeMap) {
                this.dataTypeMap = dataTypeMap;
            }

            public static class DataTypeMapBeanXX {
                private String summary;
                private double orPrice;
                private double realPrice;
                private int memberCourse;
                private int initBuyNum;
                private CourseProfileBean courseProfile;

                public String getSummary() {
                    return summary;
                }

                public double getOrPrice() {
                    return orPrice;
                }

                public double getRealPrice() {
                    return realPrice;
                }

                public int getMemberCourse() {
                    return memberCourse;
                }

                public int getInitBuyNum() {
                    return initBuyNum;
                }

                public CourseProfileBean getCourseProfile() {
                    return courseProfile;
                }


                private int id;
                private String courseTypeKey;
                private ImageMapBean imageMap;
                private String courseName;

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
        }

        public static class HotCourseListBean {

            private DataTypeMapBean dataTypeMap;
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

            public static class DataTypeMapBean {
                private String summary;
                private double orPrice;
                private double realPrice;
                private int memberCourse;
                private int initBuyNum;
                private CourseProfileBean courseProfile;

                public String getSummary() {
                    return summary;
                }

                public double getOrPrice() {
                    return orPrice;
                }

                public double getRealPrice() {
                    return realPrice;
                }

                public int getMemberCourse() {
                    return memberCourse;
                }

                public int getInitBuyNum() {
                    return initBuyNum;
                }

                public CourseProfileBean getCourseProfile() {
                    return courseProfile;
                }


                private int id;
                private String courseTypeKey;
                private ImageMapBean imageMap;
                private String courseName;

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
        }

        public static class HotLiveCourseListBean {

            private DataTypeMapBean dataTypeMap;

            public DataTypeMapBean getDataTypeMap() {
                return dataTypeMap;
            }

            public void setDataTypeMap(DataTypeMapBean dataTypeMap) {
                this.dataTypeMap = dataTypeMap;
            }

            public static class DataTypeMapBean {
                private String courseName;
                private double realPrice;
                private int memberCourse;
                private double orPrice;
                private int initBuyNum;
                private CourseProfileBean courseProfile;
                private LiveCourseCatalogBean liveCourseCatalog;
                private ImageMapBean imageMap;

                public String getCourseName() {
                    return courseName;
                }

                public double getRealPrice() {
                    return realPrice;
                }

                public int getMemberCourse() {
                    return memberCourse;
                }

                public double getOrPrice() {
                    return orPrice;
                }

                public int getInitBuyNum() {
                    return initBuyNum;
                }

                public CourseProfileBean getCourseProfile() {
                    return courseProfile;
                }

                public LiveCourseCatalogBean getLiveCourseCatalog() {
                    return liveCourseCatalog;
                }

                public ImageMapBean getImageMap() {
                    return imageMap;
                }

                public static class LiveCourseCatalogBean {
                    private String lessonStartTime;

                    public String getLessonStartTime() {
                        return lessonStartTime;
                    }
                }


                private int id;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }
            }
        }
    }
}
