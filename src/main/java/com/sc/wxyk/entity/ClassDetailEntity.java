/*
 * Holds one class's details inside a result with a success flag and a message. The entity adds a
 * share URL and a joined flag around a classes bean with a course id, summary, class type, name,
 * and student and topic counts as ints. Values are only stored and returned.
 */
package com.sc.wxyk.entity;

public class ClassDetailEntity {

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

        private ClassesBean classes;
        private String shareUrl;
        /**
         * Reads false until set, so an entity built without it reads as not joined.
         */
        private boolean joined;

        public ClassesBean getClasses() {
            return classes;
        }

        public void setClasses(ClassesBean classes) {
            this.classes = classes;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public boolean isJoined() {
            return joined;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }

        public static class ClassesBean {

            /**
             * Links the class to a course by int id; it reads 0 if unset.
             */
            private int courseId;
            private String summary;
            /**
             * Int type code with no range check; nothing in this class gives its values a meaning.
             */
            private int classesType;
            private String name;
            /**
             * Student and topic counts are ints here, unlike the string counts in the class list
             * entries.
             */
            private int studentCount;
            private int topicCount;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public int getClassesType() {
                return classesType;
            }

            public void setClassesType(int classesType) {
                this.classesType = classesType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getStudentCount() {
                return studentCount;
            }

            public void setStudentCount(int studentCount) {
                this.studentCount = studentCount;
            }

            public int getTopicCount() {
                return topicCount;
            }

            public void setTopicCount(int topicCount) {
                this.topicCount = topicCount;
            }
        }
    }
}
