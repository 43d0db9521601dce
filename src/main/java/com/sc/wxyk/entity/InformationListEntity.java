/*
 * Holds one article together with its recommendations. The top object has a success flag, a
 * message, a shareUrl and an EntityBean with title, time, click count, brief introduction, an
 * article body wrapper, an image map and a list of recommended items. Each recommended item
 * carries its own id, title, time, click count and image map. Every class only stores and returns
 * values, and each field starts null, 0 or false until its setter runs.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class InformationListEntity {

    private EntityBean entity;
    /**
     * Sits on the outer object rather than inside EntityBean, so it can be read even when entity
     * is null.
     */
    private String shareUrl;
    private boolean success;
    private String message;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

        /**
         * Kept as text, like clickNum in the recommended items, so numeric use needs a parse.
         */
        private String clickNum;
        private String createTime;
        private String title;
        /**
         * The article text sits one level down in ArticleContextBean.context, so
         * getArticleContext() must be null-checked before it is read.
         */
        private ArticleContextBean articleContext;
        /**
         * The getter returns the stored list itself; it can be null or empty, and code iterating
         * it must handle null separately.
         */
        private List<RecommendListBean> recommendList;
        private String briefIntroduction;
        private ImageMapBean imageMap;

        public String getClickNum() {
            return clickNum;
        }

        public void setClickNum(String clickNum) {
            this.clickNum = clickNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArticleContextBean getArticleContext() {
            return articleContext;
        }

        public void setArticleContext(ArticleContextBean articleContext) {
            this.articleContext = articleContext;
        }

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public void setRecommendList(List<RecommendListBean> recommendList) {
            this.recommendList = recommendList;
        }

        public String getBriefIntroduction() {
            return briefIntroduction;
        }

        public void setBriefIntroduction(String briefIntroduction) {
            this.briefIntroduction = briefIntroduction;
        }

        public ImageMapBean getImageMap() {
            return imageMap;
        }

        public void setImageMap(ImageMapBean imageMap) {
            this.imageMap = imageMap;
        }

        /**
         * Has no article body or brief introduction of its own; only the listed summary fields and
         * an image map are kept per item.
         */
        public static class RecommendListBean {

            private int id;
            private String title;
            private String createTime;
            private String clickNum;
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

            public ImageMapBean getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBean imageMap) {
                this.imageMap = imageMap;
            }

            /**
             * A type separate from EntityBean.ImageMapBean below despite the identical shape, so
             * an image map of one cannot be assigned to the other.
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
         * Wraps a single string, so a missing wrapper and a wrapper whose context is null are two
         * different states a reader must check.
         */
        public static class ArticleContextBean {

            private String context;

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }

        /**
         * The article's own image map, distinct from RecommendListBean.ImageMapBean; both end in
         * one large string.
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
