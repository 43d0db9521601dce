/*
 * Holds one response: a success flag, a message and a list of live course entries. Each entry
 * carries open and end times, a course name, a count, a live link, an id and a play status. Its
 * image map reuses a class nested deep inside StudyNewEntity, so both responses share that image
 * shape.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class StudyNewFreeLiveEntity {
    /**
     * success and message have getters but no setters, so only code that writes private fields
     * directly, such as reflection, can fill them. A new instance reads false and null.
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
     * The list may be null when it was never set, so check it before iterating.
     */
    private List<EntityBean> entity;

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    public static class EntityBean {
        /**
         * The field's type is declared four levels inside StudyNewEntity, so moving or renaming
         * those nested classes changes this field as well. It has no setter.
         */
        private StudyNewEntity.EntityBean.ChoiceCourseListBean.DataTypeMapBeanXX.ImageMapBean imageMap;

        public StudyNewEntity.EntityBean.ChoiceCourseListBean.DataTypeMapBeanXX.ImageMapBean getImageMap() {
            return imageMap;
        }


        private String openTime;
        private String endTime;
        private String courseName;
        private int openNum;
        private String liveUrl;
        /**
         * cpiId is a public field with no accessor, so callers read and assign it directly.
         */
        public String cpiId;
        /**
         * playStatus is a plain int whose values are not defined here; an entry that never set it
         * reads 0.
         */
        private int playStatus;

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

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getOpenNum() {
            return openNum;
        }

        public void setOpenNum(int openNum) {
            this.openNum = openNum;
        }

        public String getLiveUrl() {
            return liveUrl;
        }

        public void setLiveUrl(String liveUrl) {
            this.liveUrl = liveUrl;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }
    }
}
