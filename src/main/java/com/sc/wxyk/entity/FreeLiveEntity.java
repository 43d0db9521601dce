/*
 * Holds one page of live course records under a success flag and message. The top object carries
 * EntityBean, whose list and pageNum describe the page, and each ListBean carries status numbers,
 * a reservation flag, start and end times, a teacher and a one-image map. Data only passes through
 * the setters and getters, with no parsing, range checks or copying. Fields start at Java
 * defaults, null, 0 or false, until set, so an absent teacher or image leaves that reference null.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class FreeLiveEntity {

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
         * Kept beside the list but not derived from it; the list size and this number are set
         * separately and nothing here keeps them consistent.
         */
        private int pageNum;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public static class ListBean {

            /**
             * Both playStatus and replay are bare ints with no named values defined in this class,
             * so any int is accepted, and one never set reads 0.
             */
            private int playStatus;
            /**
             * A primitive boolean, so a record whose setter never ran reads as false rather than
             * as unknown.
             */
            private boolean reservation;
            private int id;
            private int replay;
            private ImageMapBean imageMap;
            private String courseName;
            private TeacherBean teacher;
            /**
             * Stored as an int; no lower bound is enforced.
             */
            private int bespeakNum;
            /**
             * Both times stay as raw strings; nothing here parses or compares them, so an endTime
             * earlier than openTime is stored as given.
             */
            private String openTime;
            private String endTime;

            public int getPlayStatus() {
                return playStatus;
            }

            public void setPlayStatus(int playStatus) {
                this.playStatus = playStatus;
            }

            public boolean isReservation() {
                return reservation;
            }

            public void setReservation(boolean reservation) {
                this.reservation = reservation;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReplay() {
                return replay;
            }

            public void setReplay(int replay) {
                this.replay = replay;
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

            public TeacherBean getTeacher() {
                return teacher;
            }

            public void setTeacher(TeacherBean teacher) {
                this.teacher = teacher;
            }

            public int getBespeakNum() {
                return bespeakNum;
            }

            public void setBespeakNum(int bespeakNum) {
                this.bespeakNum = bespeakNum;
            }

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

            /**
             * Unlike ExtensionEntity's image map, the innermost class here holds only large, with
             * no small counterpart.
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

            /**
             * One teacher per record, held as a single object rather than a list; null when not
             * set.
             */
            public static class TeacherBean {

                private String teacherName;

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }
            }
        }
    }
}
