/*
 * Holds an exam's question list inside an envelope of a success flag, a message and an entity
 * payload. The entity carries a list of questions. Each question has an examQuestionType holding a
 * name, and an examQuestionContent with its own int type, ordered options and trunk. Each question
 * also has its own trunk, answer and id, plus a list of subTrunks that repeat the trunk, type,
 * options and answer fields. Each class here implements Serializable, so the whole tree can be
 * serialized as one graph, provided the List and map instances set into it are serializable too.
 * Getters hand back the stored references, so changing a returned list or map changes this object.
 */
package com.sc.wxyk.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class CourseExamEntity implements Serializable {

    /**
     * Stays null until setEntity is called, so callers reading getEntity().getQuestionMapList()
     * must check both levels for null.
     */
    private EntityBean entity;
    /**
     * Primitive, so it reads false when never set.
     */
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

    public static class EntityBean implements Serializable {

        /**
         * Returned as-is by the getter, so callers share and can modify this list; null until set,
         * which differs from an empty list.
         */
        private List<QuestionMapListBean> questionMapList;

        public List<QuestionMapListBean> getQuestionMapList() {
            return questionMapList;
        }

        public void setQuestionMapList(List<QuestionMapListBean> questionMapList) {
            this.questionMapList = questionMapList;
        }

        /**
         * One entry of questionMapList; it carries trunk and answer directly and a second trunk
         * inside examQuestionContent, and nothing here keeps the two trunk values in step.
         */
        public static class QuestionMapListBean implements Serializable {

            private ExamQuestionTypeBean examQuestionType;
            private ExamQuestionContentBean examQuestionContent;
            private String trunk;
            private String answer;
            /**
             * Defaults to 0 when never set, so a 0 can't be told apart from a missing id.
             */
            private int id;
            /**
             * Null when never set, which a loop over getSubTrunks() must guard against before
             * iterating.
             */
            private List<SubTrunksBean> subTrunks;

            public ExamQuestionTypeBean getExamQuestionType() {
                return examQuestionType;
            }

            public void setExamQuestionType(ExamQuestionTypeBean examQuestionType) {
                this.examQuestionType = examQuestionType;
            }

            public ExamQuestionContentBean getExamQuestionContent() {
                return examQuestionContent;
            }

            public void setExamQuestionContent(ExamQuestionContentBean examQuestionContent) {
                this.examQuestionContent = examQuestionContent;
            }

            public String getTrunk() {
                return trunk;
            }

            public void setTrunk(String trunk) {
                this.trunk = trunk;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<SubTrunksBean> getSubTrunks() {
                return subTrunks;
            }

            public void setSubTrunks(List<SubTrunksBean> subTrunks) {
                this.subTrunks = subTrunks;
            }

            /**
             * Each item mirrors the top-level question with its own trunk, int type, ordered
             * options and answer.
             */
            public static class SubTrunksBean implements Serializable {

                private String trunk;
                private int type;
                /**
                 * LinkedHashMap keeps insertion order, so options put as "A" then "B" iterate as
                 * A, B; declaring the concrete type rather than Map keeps that order guaranteed
                 * for callers.
                 */
                private LinkedHashMap<String, String> options;
                private String answer;

                public String getTrunk() {
                    return trunk;
                }

                public void setTrunk(String trunk) {
                    this.trunk = trunk;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public LinkedHashMap<String, String> getOptions() {
                    return options;
                }

                public void setOptions(LinkedHashMap<String, String> options) {
                    this.options = options;
                }

                public String getAnswer() {
                    return answer;
                }

                public void setAnswer(String answer) {
                    this.answer = answer;
                }
            }

            /**
             * Holds only a name string, null until set.
             */
            public static class ExamQuestionTypeBean implements Serializable {

                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            /**
             * Its int type is separate from examQuestionType's name, and this class enforces no
             * link between the two.
             */
            public static class ExamQuestionContentBean implements Serializable {

                private int type;
                /**
                 * Same ordering rule as SubTrunksBean.options: iteration follows insertion order.
                 */
                private LinkedHashMap<String, String> options;
                private String trunk;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public LinkedHashMap<String, String> getOptions() {
                    return options;
                }

                public void setOptions(LinkedHashMap<String, String> options) {
                    this.options = options;
                }

                public String getTrunk() {
                    return trunk;
                }

                public void setTrunk(String trunk) {
                    this.trunk = trunk;
                }
            }
        }
    }
}
