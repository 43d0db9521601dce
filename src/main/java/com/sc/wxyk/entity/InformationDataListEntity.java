/*
 * Holds a list of article-style records under a success flag and message. EntityBean carries the
 * list, and each ListBean has an int id, text fields for title, time, click count and keyword, and
 * a nested image map ending in a single large string. Values pass through the setters and getters
 * untouched, and every field starts at its Java default until set.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class InformationDataListEntity {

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            private String title;
            /**
             * createTime is stored as raw text and never parsed here, so its format is whatever
             * the setter received.
             */
            private String createTime;
            /**
             * clickNum is a String, so sorting or adding these values needs an explicit parse,
             * which fails on null or non-numeric text.
             */
            private String clickNum;
            private String keyWord;
            /**
             * Null until set; reaching large takes getImageMap().getMobileUrlMap().getLarge(), and
             * any step may be null.
             */
            private ImageMapBean imageMap;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getClickNum() {
                return clickNum;
            }

            public void setClickNum(String clickNum) {
                this.clickNum = clickNum;
            }

            public String getKeyWord() {
                return keyWord;
            }

            public void setKeyWord(String keyWord) {
                this.keyWord = keyWord;
            }

            public ImageMapBean getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBean imageMap) {
                this.imageMap = imageMap;
            }

            /**
             * Nested in ListBean, so it is its own type even though InformationListEntity declares
             * classes with the same names and shape.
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
    }
}
