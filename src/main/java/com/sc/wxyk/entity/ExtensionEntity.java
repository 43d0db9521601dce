/*
 * Holds a three-level result: a success flag and message beside an Entity whose list carries
 * course records, each with a teacher list and an image map that nests two image address strings.
 * Values go in only through the setters and come out through the getters, with nothing computed,
 * checked or copied on the way. No field has an initializer, so every reference starts null, every
 * int at 0 and the flag at false until its setter runs. Readers must therefore null-check each
 * step of getEntity().getList().get(i).getImageMap().getMobileUrlMap().
 */
package com.sc.wxyk.entity;

import java.util.List;

public class ExtensionEntity {

    /**
     * Set independently of success, so a holder may carry success with a null entity or failure
     * with a filled one; nothing here ties the two together.
     */
    private Entity entity;
    private boolean success;
    private String message;

    public Entity getEntity() {
        return entity;
    }

    public void setEntity(Entity entity) {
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

    public static class Entity {

        /**
         * The getter hands back this same list object, so adding or removing through the returned
         * reference changes what later callers of getList see.
         */
        private List<EntityBean> list;

        public List<EntityBean> getList() {
            return list;
        }

        public void setList(List<EntityBean> list) {
            this.list = list;
        }

        public static class EntityBean {

            private int id;
            private String courseTypeKey;
            /**
             * Null until set; reaching large or small takes two more levels, and each level may be
             * null on its own.
             */
            private ImageMapBean imageMap;
            private String courseName;
            private String shareUrl;
            private String summary;
            private List<TeacherListBean> teacherList;
            private int buyCount;
            /**
             * Stored as an int, so fractional amounts cannot be held in this field, and no unit or
             * scale is applied to it here.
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

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public List<TeacherListBean> getTeacherList() {
                return teacherList;
            }

            public void setTeacherList(List<TeacherListBean> teacherList) {
                this.teacherList = teacherList;
            }

            public int getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(int buyCount) {
                this.buyCount = buyCount;
            }

            public int getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }

            /**
             * Carries only a name; teacherList may hold any number of these, including none, and
             * duplicates are not filtered.
             */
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
             * Declared inside EntityBean, so it is a different type from the same-named image
             * classes in the other entity files even where the nesting matches; values must be
             * copied field by field between them.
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
        }
    }
}
