/*
 * Holds one page of classes inside a result with a success flag and a message. Each class carries
 * an id, name, summary, a full value, student and topic counts, and an image map that nests a
 * mobile URL map with large and small image strings. Reaching an image means walking the list
 * entry, imageMap, mobileUrlMap, then large or small, and any of those levels may be null.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class ClassAllEntity {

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
         * Total pages reported next to the list; it reads 0 if never set.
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

            private int id;
            private String name;
            /**
             * Null unless set; callers check it before reaching the mobile URLs.
             */
            private ImageMapBean imageMap;
            /**
             * Int kept with no range check and no derived meaning here; it reads 0 if unset.
             */
            private int full;
            private String summary;
            /**
             * Student and topic counts are strings in this list, while the class detail bean holds
             * the same counts as ints, so code moving values between them must convert.
             */
            private String studentCount;
            private String topicCount;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public ImageMapBean getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBean imageMap) {
                this.imageMap = imageMap;
            }

            public int getFull() {
                return full;
            }

            public void setFull(int full) {
                this.full = full;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getStudentCount() {
                return studentCount;
            }

            public void setStudentCount(String studentCount) {
                this.studentCount = studentCount;
            }

            public String getTopicCount() {
                return topicCount;
            }

            public void setTopicCount(String topicCount) {
                this.topicCount = topicCount;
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

                    /**
                     * Two sizes of the same image as strings; either may be null if only one was
                     * set.
                     */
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
