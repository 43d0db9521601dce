/*
 * Holds a list of catalog entries next to a success flag and a message, and every class here only
 * stores and returns values. Each EntityBean entry carries its own time strings, integer state
 * codes and material holder. It may also nest a list of ChildCourseCatalogListBean entries, which
 * have the same fields plus a sort value. Data only flows downward: the outer object owns the list
 * and each entry owns its children. Nothing is computed, sorted or checked along the way, and
 * getters return the stored references, so changes made through a returned list show up in the
 * holder.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class LiveCourseDetailCatalogEntity {

    /**
     * False by default, so a holder whose flag was never set reads as a failure.
     */
    private boolean success;
    private String message;
    /**
     * Null until set. Callers must check for null before iterating, because an empty list and a
     * missing list are different states here.
     */
    private List<EntityBean> entity;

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

    public List<EntityBean> getEntity() {
        return entity;
    }

    public void setEntity(List<EntityBean> entity) {
        this.entity = entity;
    }

    /**
     * One catalog entry. Its fields match those of ChildCourseCatalogListBean, except that it has
     * no sort value and instead owns the child list.
     */
    public static class EntityBean {

        private String catalogName;
        private String progress;
        /**
         * Start and end times are kept as raw strings, so any parsing or comparison has to happen
         * in the caller.
         */
        private String lessonStartTime;
        private String lessonEndTime;
        /**
         * livePlayState and replay are plain integer codes stored as given. This class defines and
         * checks no values for them, and both read 0 when unset.
         */
        private int livePlayState;
        private int replay;
        /**
         * Child entries live under their parent, and a child has no list of its own, so the
         * nesting is at most two levels deep.
         */
        private List<ChildCourseCatalogListBean> childCourseCatalogList;
        /**
         * Typed as EntityBean.MaterialBean. That is a different class from the MaterialBean nested
         * in ChildCourseCatalogListBean, even though both have the same two fields.
         */
        private MaterialBean material;
        private int id;
        private int courseId;

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public String getProgress() {
            return progress;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public String getLessonStartTime() {
            return lessonStartTime;
        }

        public void setLessonStartTime(String lessonStartTime) {
            this.lessonStartTime = lessonStartTime;
        }

        public String getLessonEndTime() {
            return lessonEndTime;
        }

        public void setLessonEndTime(String lessonEndTime) {
            this.lessonEndTime = lessonEndTime;
        }

        public int getLivePlayState() {
            return livePlayState;
        }

        public void setLivePlayState(int livePlayState) {
            this.livePlayState = livePlayState;
        }

        public int getReplay() {
            return replay;
        }

        public void setReplay(int replay) {
            this.replay = replay;
        }

        public List<ChildCourseCatalogListBean> getChildCourseCatalogList() {
            return childCourseCatalogList;
        }

        public void setChildCourseCatalogList(List<ChildCourseCatalogListBean> childCourseCatalogList) {
            this.childCourseCatalogList = childCourseCatalogList;
        }

        public MaterialBean getMaterial() {
            return material;
        }

        public void setMaterial(MaterialBean material) {
            this.material = material;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        /**
         * Child entry of a catalog entry. It carries sort, which the parent lacks, and holds no
         * list of further children.
         */
        public static class ChildCourseCatalogListBean {

            private int livePlayState;
            /**
             * Stored as given; nothing in these classes reorders the child list by this value.
             */
            private int sort;
            private String catalogName;
            private String progress;
            private String lessonStartTime;
            private String lessonEndTime;
            private int replay;
            /**
             * Inside this class the simple name MaterialBean means its own nested class, which
             * shadows the parent's. A parent's material object therefore cannot be passed to
             * setMaterial here without copying its fields across.
             */
            private MaterialBean material;
            private int id;
            private int courseId;

            public int getLivePlayState() {
                return livePlayState;
            }

            public void setLivePlayState(int livePlayState) {
                this.livePlayState = livePlayState;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getCatalogName() {
                return catalogName;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public String getProgress() {
                return progress;
            }

            public void setProgress(String progress) {
                this.progress = progress;
            }

            public String getLessonStartTime() {
                return lessonStartTime;
            }

            public void setLessonStartTime(String lessonStartTime) {
                this.lessonStartTime = lessonStartTime;
            }

            public String getLessonEndTime() {
                return lessonEndTime;
            }

            public void setLessonEndTime(String lessonEndTime) {
                this.lessonEndTime = lessonEndTime;
            }

            public int getReplay() {
                return replay;
            }

            public void setReplay(int replay) {
                this.replay = replay;
            }

            public MaterialBean getMaterial() {
                return material;
            }

            public void setMaterial(MaterialBean material) {
                this.material = material;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            /**
             * Material details for a child entry: a boolean and a teacher id, which default to
             * false and 0.
             */
            public static class MaterialBean {

                private boolean teacherQuestion;
                private int teacherId;

                public boolean isTeacherQuestion() {
                    return teacherQuestion;
                }

                public void setTeacherQuestion(boolean teacherQuestion) {
                    this.teacherQuestion = teacherQuestion;
                }

                public int getTeacherId() {
                    return teacherId;
                }

                public void setTeacherId(int teacherId) {
                    this.teacherId = teacherId;
                }
            }
        }

        /**
         * Material details for a top-level entry. It matches the child's version field for field
         * but is a separate type.
         */
        public static class MaterialBean {

            private boolean teacherQuestion;
            private int teacherId;

            public boolean isTeacherQuestion() {
                return teacherQuestion;
            }

            public void setTeacherQuestion(boolean teacherQuestion) {
                this.teacherQuestion = teacherQuestion;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public void setTeacherId(int teacherId) {
                this.teacherId = teacherId;
            }
        }
    }
}
