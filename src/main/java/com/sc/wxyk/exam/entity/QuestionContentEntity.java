/*
 * Declares three static classes nested one inside the other, none of which holds any fields or
 * methods.
 */
package com.sc.wxyk.exam.entity;

public class QuestionContentEntity {

    public static class EntityBean {

        public static class ExamPaperQuestionTypeListBean {

            public static class ExamPaperQuestionListBean {
            }
        }
    }
}
