/*
 * Holds the most recent playback record: EntityBean joins a bought course with its image map, a
 * catalog entry and a map of three duration strings. Success and message have getters but no
 * setters, while entity has both, so only entity can be assigned through this class's methods; the
 * other two stay false and null unless written by reflection. Nothing is computed from the parts,
 * and every field starts at its Java default.
 */
package com.sc.wxyk.entity;

public class LastPlayHistoryEntity {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }


    /**
     * Declared below the success and message accessors but set and read like the other fields; its
     * position has no effect on behaviour.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean {

        /**
         * The three parts are independent references; any may be null while the others are set, so
         * each needs its own check.
         */
        private BuyCourseBean buyCourse;
        private CourseCatalogBean courseCatalog;
        private DurationMapBean durationMap;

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

        public static class BuyCourseBean {

            private int id;
            /**
             * Kept as a string exactly as set; this class gives it no fixed values.
             */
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
             * Separate from the image map types in the other files, though it likewise ends in a
             * single large string.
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

        public static class CourseCatalogBean {

            private int id;
            /**
             * Only an int id and a name are held; an unset id reads 0, which the class cannot tell
             * apart from a real 0.
             */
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
         * h, m and s are three separate strings stored and returned unchanged; nothing here
         * combines them, pads them or checks that they hold digits.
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
