/*
 * Models a response with a success flag, a message and a single entity that holds two lists. One
 * list holds subjects, each with a name, an int id and an image wrapper around a url. The other
 * holds articles, each keeping its id and title one level down in a data type map. Callers walk
 * entity, then a list, then the nested beans to reach a value, and any level may be null when it
 * was never set.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class StudyNewMajorEntity {
    /**
     * As in the other responses here, success and message have only getters, so they are filled
     * only by code that writes the private fields directly.
     */
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }


    /**
     * Unlike the free-live response, entity here is one object rather than a list.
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
         * Both lists start as null and have no default, so callers need a null check before
         * looping.
         */
        private List<SubjectListBean> subjectList;
        private List<ArticleListBean> articleList;

        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }

        public void setSubjectList(List<SubjectListBean> subjectList) {
            this.subjectList = subjectList;
        }

        public List<ArticleListBean> getArticleList() {
            return articleList;
        }

        public void setArticleList(List<ArticleListBean> articleList) {
            this.articleList = articleList;
        }

        public static class SubjectListBean {

            private String subjectName;
            /**
             * This ImageMapBean is its own nested class holding only a url, separate from the
             * image classes of other entities.
             */
            private ImageMapBean imageMap;
            private int id;

            public String getSubjectName() {
                return subjectName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public ImageMapBean getImageMap() {
                return imageMap;
            }

            public void setImageMap(ImageMapBean imageMap) {
                this.imageMap = imageMap;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public static class ImageMapBean {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class ArticleListBean {

            /**
             * Reading an article's title takes getDataTypeMap().getTitle(), which throws
             * NullPointerException when dataTypeMap is absent.
             */
            private DataTypeMapBean dataTypeMap;

            public DataTypeMapBean getDataTypeMap() {
                return dataTypeMap;
            }

            public void setDataTypeMap(DataTypeMapBean dataTypeMap) {
                this.dataTypeMap = dataTypeMap;
            }

            public static class DataTypeMapBean {

                /**
                 * The id is a primitive int, so an absent id reads 0 rather than null.
                 */
                private int id;
                private String title;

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
            }
        }
    }
}
