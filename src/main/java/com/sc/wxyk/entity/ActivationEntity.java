/*
 * Holds a result with a success flag, a message and an entity whose course carries a list of
 * package-to-course entries. Each entry pairs a course id and name with a check flag and a
 * required number. Objects nest four deep: the outer result, the entity, the course wrapper, then
 * each list entry with its course. Every field is read and written only through plain getters and
 * setters, with no checks or derived values.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class ActivationEntity {

    /**
     * Null until set, so code reaching the course list must check entity, then course, then the
     * list, since any level may be absent.
     */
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

        private CourseOuterBean course;

        public CourseOuterBean getCourse() {
            return course;
        }

        public void setCourse(CourseOuterBean course) {
            this.course = course;
        }

        public static class CourseOuterBean {

            /**
             * May be null or empty; the getter returns this same list object, so changes made
             * through it show in this bean.
             */
            private List<PackageCourseMapListBean> packageCourseMapList;

            public List<PackageCourseMapListBean> getPackageCourseMapList() {
                return packageCourseMapList;
            }

            public void setPackageCourseMapList(List<PackageCourseMapListBean> packageCourseMapList) {
                this.packageCourseMapList = packageCourseMapList;
            }

            public static class PackageCourseMapListBean {

                /**
                 * Mutable flag that reads false until set, and setCheck changes it without
                 * touching the course or the required value.
                 */
                private boolean check;
                private CourseBean course;
                /**
                 * Plain int with no range check; it reads 0 if never set.
                 */
                private int required;

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public CourseBean getCourse() {
                    return course;
                }

                public void setCourse(CourseBean course) {
                    this.course = course;
                }

                public int getRequired() {
                    return required;
                }

                public void setRequired(int required) {
                    this.required = required;
                }

                public static class CourseBean {

                    private int id;
                    private String courseName;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }

                    public String getCourseName() {
                        return courseName;
                    }

                    public void setCourseName(String courseName) {
                        this.courseName = courseName;
                    }
                }
            }
        }
    }
}
