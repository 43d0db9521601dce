/*
 * Declares only a nested bean holding a subject name and an id, with no outer fields.
 */
package com.sc.wxyk.entity;

public class ClassRoomKindEntity {

    public static class EntityBean {

        private String subjectName;
        /**
         * Id kept as a string, unlike the int subject ids in the other subject beans.
         */
        private String id;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
