/*
 * Serializable description of a custom paper: four String header fields plus a ComposeBean
 * describing its make-up. ComposeBean holds a value, a number and a list of TypeBean rows, each
 * pairing a typeId with its own number. Every nested class implements Serializable so the whole
 * object can be serialized together, and nothing here relates the rows' numbers to the composite
 * number.
 */
package com.sc.wxyk.exam.entity;

import java.io.Serializable;
import java.util.List;

public class CustomQuestionEntity implements Serializable {

    private String examName;
    private String subject;
    private String source;
    /**
     * Kept as a String, so any arithmetic on it needs parsing and must cope with null or
     * non-numeric text.
     */
    private String answerTime;
    private ComposeBean compose;

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public ComposeBean getCompose() {
        return compose;
    }

    public void setCompose(ComposeBean compose) {
        this.compose = compose;
    }

    public static class ComposeBean implements Serializable {

        private String value;
        private String number;
        /**
         * Named type but holds a list of rows; null until set.
         */
        private List<TypeBean> type;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public void setType(List<TypeBean> type) {
            this.type = type;
        }

        public static class TypeBean implements Serializable {

            /**
             * Per-row count as a String, e.g. rows "5" and "10" must each be parsed before they
             * can be added to 15.
             */
            private String number;
            private String typeId;

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getTypeId() {
                return typeId;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }
        }
    }
}
