/*
 * Models a paged history result: a success flag, a message and an EntityBean holding a row list
 * and an int page count. Each ListBean row combines flags (pass, practiceExist), text fields such
 * as practiceId, updateTime, scorePercent and timeAxis, an int finish, and three nested beans:
 * BuyCourseBean for the course with its image chain, CourseCatalogBean for an id and catalog name,
 * and DurationMapBean holding three strings. Every nested reference starts null and every
 * primitive starts at false or 0, so a row that is only partly filled leaves the rest at these
 * defaults.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class MyPlayHistoryEntity {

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

        private List<ListBean> list;
        /**
         * An int count, 0 when never set; nothing here ties it to the size of the list.
         */
        private int pages;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public static class ListBean {

            /**
             * Primitive boolean, so an absent value reads false and cannot be told apart from an
             * explicit false.
             */
            private boolean pass;
            /**
             * Kept as a String, unlike the int id fields on BuyCourseBean and CourseCatalogBean,
             * so comparing it with those needs conversion.
             */
            private String practiceId;
            private String updateTime;
            /**
             * Stored as text; turning it into a number is left to callers, who must handle null
             * and non-numeric content.
             */
            private String scorePercent;
            private BuyCourseBean buyCourse;
            private CourseCatalogBean courseCatalog;
            private DurationMapBean durationMap;
            /**
             * A String, not a numeric type, so any arithmetic on it requires parsing by the
             * caller.
             */
            private String timeAxis;
            /**
             * Independent of practiceId: the class does not require practiceId to be non-null when
             * this flag is true.
             */
            private boolean practiceExist;
            /**
             * An int rather than a boolean, so values other than 0 and 1 can be stored; no range
             * is checked.
             */
            private int finish;

            public boolean isPass() {
                return pass;
            }

            public void setPass(boolean pass) {
                this.pass = pass;
            }

            public String getPracticeId() {
                return practiceId;
            }

            public void setPracticeId(String practiceId) {
                this.practiceId = practiceId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getScorePercent() {
                return scorePercent;
            }

            public void setScorePercent(String scorePercent) {
                this.scorePercent = scorePercent;
            }

            public BuyCourseBean getBuyCourse() {
                return buyCourse;
            }

            public void setBuyCourse(BuyCourseBean buyCourse) {
                this.buyCourse = buyCourse;
            }

            public CourseCatalogBean getCourseCatalog() {
                return courseCatalog;
            }

            public void setCourseCatalog(CourseCatalogBean courseCatalog) {
                this.courseCatalog = courseCatalog;
            }

            public DurationMapBean getDurationMap() {
                return durationMap;
            }

            public void setDurationMap(DurationMapBean durationMap) {
                this.durationMap = durationMap;
            }

            public String getTimeAxis() {
                return timeAxis;
            }

            public void setTimeAxis(String timeAxis) {
                this.timeAxis = timeAxis;
            }

            public boolean isPracticeExist() {
                return practiceExist;
            }

            public void setPracticeExist(boolean practiceExist) {
                this.practiceExist = practiceExist;
            }

            public int getFinish() {
                return finish;
            }

            public void setFinish(int finish) {
                this.finish = finish;
            }

            /**
             * Shares only some fields with MyCourseEntity's CourseBean (id, courseTypeKey,
             * imageMap, courseName) and is a separate type, so an object of one cannot be assigned
             * to the other.
             */
            public static class BuyCourseBean {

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

                /**
                 * Holds only the large string; reaching it from a row takes getBuyCourse,
                 * getImageMap, getMobileUrlMap, getLarge, with a null check at each step.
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
             * Both fields are plain values: id reads 0 and catalogName reads null until set.
             */
            public static class CourseCatalogBean {

                private int id;
                private String catalogName;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getCatalogName() {
                    return catalogName;
                }

                public void setCatalogName(String catalogName) {
                    this.catalogName = catalogName;
                }
            }

            /**
             * Its three fields h, m and s are all Strings, so each may be null or non-numeric and
             * any numeric use needs parsing.
             */
            public static class DurationMapBean {

                private String h;
                private String m;
                private String s;

                public String getH() {
                    return h;
                }

                public void setH(String h) {
                    this.h = h;
                }

                public String getM() {
                    return m;
                }

                public void setM(String m) {
                    this.m = m;
                }

                public String getS() {
                    return s;
                }

                public void setS(String s) {
                    this.s = s;
                }
            }
        }
    }
}
