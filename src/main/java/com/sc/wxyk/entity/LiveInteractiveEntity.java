/*
 * Holds a list of entries, each with an id, a name, a topic count and an image map, plus a success
 * flag; unlike the other holders here it has no message field. Values are only stored and
 * returned, and the image is reached as imageMap, then mobileUrlMap, then small.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class LiveInteractiveEntity {

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<EntityBean> entity;
    private boolean success;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class EntityBean {

        /**
         * id and topicCount are strings, so a count needs parsing before arithmetic, for example
         * "12" to 12.
         */
        private String id;
        private String name;
        private ImageMapBean imageMap;
        private String topicCount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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
                 * Holds only a small image string, unlike the large string in the course classes.
                 */
                private String small;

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
