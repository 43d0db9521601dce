/*
 * Holds one page of exam question records as a tree of plain beans. A response wrapper with
 * success and message holds an entity with the record list and a page count; each record carries
 * the question template, the user's answer, the reference answer and an ordered string map.
 * Templates may hold sub-questions, each with its own answers and scores. Every class is
 * Serializable so the whole tree can be written out at once, which also requires every list or map
 * placed in a field to be serializable. The names UserAnswerJsonBean, QuestionAnswerJsonBean and
 * OptionContextListBean are each declared at two levels with different fields, so which class a
 * field uses depends on where it is declared.
 */
package com.sc.wxyk.exam.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from each class's shape. Adding, removing
 * or retyping a member therefore stops copies serialized before the change from reading back.
 */
public class ExamQuestionEntity implements Serializable {

    /**
     * Null when the response carried no entity, so getEntity().getList() needs a check at each
     * step.
     */
    private EntityBean entity;
    private boolean success;
    /**
     * message has no setter, as in the other response wrappers. success defaults to false, so a
     * missing flag reads as failure.
     */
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

    /**
     * Page wrapper holding the records of one page and the page count.
     */
    public static class EntityBean implements Serializable {

        /**
         * Null when unset, so callers must check before iterating.
         */
        private List<ListBean> list;
        /**
         * Page count sent with this list; 0 when absent.
         */
        private int pages;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * One question record. id, examRecordId and questionId are separate ints; no check ties
         * them to each other, and none ties questionId to examQuestion.id.
         */
        public static class ListBean implements Serializable {

            /**
             * ints default to 0, so an absent id and an id of 0 look the same.
             */
            private int id;
            private int examRecordId;
            /**
             * Typed as ListBean.UserAnswerJsonBean, the larger answer form declared at the end of
             * ListBean, not the one nested in SubTrunkListBean.
             */
            private UserAnswerJsonBean userAnswerJson;
            private ExamQuestionBean examQuestion;
            private int questionId;
            private String templateName;
            /**
             * Resolves to ListBean.QuestionAnswerJsonBean. SubTrunkListBean has its own class of
             * the same name with the same two lists, and the two are separate types.
             */
            private QuestionAnswerJsonBean questionAnswerJson;
            /**
             * Declared as LinkedHashMap rather than Map, so entries keep insertion order and the
             * field type itself is Serializable. Callers see the keys in the order they were put.
             */
            private LinkedHashMap<String, String> loresetDataMap;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getExamRecordId() {
                return examRecordId;
            }

            public void setExamRecordId(int examRecordId) {
                this.examRecordId = examRecordId;
            }

            public UserAnswerJsonBean getUserAnswerJson() {
                return userAnswerJson;
            }

            /**
             * Passing a SubTrunkListBean.UserAnswerJsonBean here does not compile, because the two
             * answer classes are unrelated types.
             */
            public void setUserAnswerJson(UserAnswerJsonBean userAnswerJson) {
                this.userAnswerJson = userAnswerJson;
            }

            public ExamQuestionBean getExamQuestion() {
                return examQuestion;
            }

            public void setExamQuestion(ExamQuestionBean examQuestion) {
                this.examQuestion = examQuestion;
            }

            public int getQuestionId() {
                return questionId;
            }

            public void setQuestionId(int questionId) {
                this.questionId = questionId;
            }

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            public QuestionAnswerJsonBean getQuestionAnswerJson() {
                return questionAnswerJson;
            }

            public void setQuestionAnswerJson(QuestionAnswerJsonBean questionAnswerJson) {
                this.questionAnswerJson = questionAnswerJson;
            }

            /**
             * Returns the live map, not a copy, so edits by callers change this record.
             */
            public LinkedHashMap<String, String> getLoresetDataMap() {
                return loresetDataMap;
            }

            public void setLoresetDataMap(LinkedHashMap<String, String> loresetDataMap) {
                this.loresetDataMap = loresetDataMap;
            }

            /**
             * Wraps the template content together with the question's own id.
             */
            public static class ExamQuestionBean implements Serializable {

                /**
                 * Null when absent, and every field below it is then unreachable.
                 */
                private TemplateContentBean templateContent;
                private int id;

                public TemplateContentBean getTemplateContent() {
                    return templateContent;
                }

                public void setTemplateContent(TemplateContentBean templateContent) {
                    this.templateContent = templateContent;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public static class TemplateContentBean implements Serializable {

                    /**
                     * Plain int with no range check; it reads 0 both when absent and when sent as
                     * 0.
                     */
                    private int type;
                    private List<SubTrunkListBean> subTrunkList;
                    /**
                     * This flag and subTrunkList are set independently and nothing here keeps them
                     * in step, so code should not assume the list is non-null when the flag is
                     * true.
                     */
                    private boolean haveSubTrunk;
                    /**
                     * trunk and analyzeContext are stored exactly as given, with no trimming or
                     * processing here.
                     */
                    private String trunk;
                    /**
                     * Kept as text at this level, while SubTrunkListBean.score is an int. Code
                     * that adds a parent score to sub-question scores must parse this one first.
                     */
                    private String score;
                    /**
                     * specialAnswer also appears in SubTrunkListBean and in both answer beans.
                     * Each level stores its own copy, and nothing here keeps the copies equal.
                     */
                    private String specialAnswer;
                    private String analyzeContext;
                    /**
                     * Uses the option class with key, click and value declared just below, not the
                     * empty one nested in SubTrunkListBean.
                     */
                    private List<OptionContextListBean> optionContextList;
                    /**
                     * answerOptList, optionList and answerBlankList are independent lists. The
                     * same names also appear in the answer beans, so code must pick the level it
                     * means.
                     */
                    private List<String> answerOptList;
                    private List<String> optionList;
                    private List<String> answerBlankList;

                    public int getType() {
                        return type;
                    }

                    public void setType(int type) {
                        this.type = type;
                    }

                    public List<SubTrunkListBean> getSubTrunkList() {
                        return subTrunkList;
                    }

                    public void setSubTrunkList(List<SubTrunkListBean> subTrunkList) {
                        this.subTrunkList = subTrunkList;
                    }

                    public boolean isHaveSubTrunk() {
                        return haveSubTrunk;
                    }

                    public void setHaveSubTrunk(boolean haveSubTrunk) {
                        this.haveSubTrunk = haveSubTrunk;
                    }

                    public String getTrunk() {
                        return trunk;
                    }

                    public void setTrunk(String trunk) {
                        this.trunk = trunk;
                    }

                    public String getScore() {
                        return score;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }

                    public String getSpecialAnswer() {
                        return specialAnswer;
                    }

                    public void setSpecialAnswer(String specialAnswer) {
                        this.specialAnswer = specialAnswer;
                    }

                    public String getAnalyzeContext() {
                        return analyzeContext;
                    }

                    public void setAnalyzeContext(String analyzeContext) {
                        this.analyzeContext = analyzeContext;
                    }

                    public List<OptionContextListBean> getOptionContextList() {
                        return optionContextList;
                    }

                    public void setOptionContextList(List<OptionContextListBean> optionContextList) {
                        this.optionContextList = optionContextList;
                    }

                    public List<String> getAnswerOptList() {
                        return answerOptList;
                    }

                    public void setAnswerOptList(List<String> answerOptList) {
                        this.answerOptList = answerOptList;
                    }

                    public List<String> getOptionList() {
                        return optionList;
                    }

                    public void setOptionList(List<String> optionList) {
                        this.optionList = optionList;
                    }

                    public List<String> getAnswerBlankList() {
                        return answerBlankList;
                    }

                    public void setAnswerBlankList(List<String> answerBlankList) {
                        this.answerBlankList = answerBlankList;
                    }

                    /**
                     * One option: key text, value text and a click flag that setClick can change
                     * after loading. Because the bean is part of the Serializable tree, a changed
                     * flag travels with it.
                     */
                    public static class OptionContextListBean implements Serializable {

                        private String key;
                        private boolean click;
                        private String value;

                        public String getKey() {
                            return key;
                        }

                        public void setKey(String key) {
                            this.key = key;
                        }

                        public boolean isClick() {
                            return click;
                        }

                        /**
                         * The only way the flag changes after loading. Callers that toggle it
                         * modify the bean the list holds, which every other holder of that list
                         * also sees.
                         */
                        public void setClick(boolean click) {
                            this.click = click;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    /**
                     * A sub-question inside a template, carrying its own trunk, type, scores and
                     * both answers. Inside it, the names UserAnswerJsonBean and
                     * QuestionAnswerJsonBean resolve to the classes nested here, not to
                     * ListBean's.
                     */
                    public static class SubTrunkListBean implements Serializable {

                        private String trunk;
                        /**
                         * SubTrunkListBean.UserAnswerJsonBean, the smaller answer form, whose
                         * blank entries also carry userAnswer.
                         */
                        private UserAnswerJsonBean userAnswerJson;
                        /**
                         * The sub-question's own type, independent of the parent
                         * TemplateContentBean.type.
                         */
                        private int type;
                        private String analyzeContext;
                        private QuestionAnswerJsonBean questionAnswerJson;
                        private String specialAnswer;
                        /**
                         * An int, so it cannot hold a fractional score; inPutScore keeps a second
                         * score as text.
                         */
                        private int score;
                        /**
                         * Set only through setInPutScore, and nothing links it to score.
                         */
                        private String inPutScore;
                        /**
                         * The full qualifier is required: inside this class the bare name
                         * OptionContextListBean means the empty class declared below, so
                         * shortening it would drop key, click and value.
                         */
                        private List<EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> optionContextList;
                        /**
                         * These two lists sit beside the ones in questionAnswerJson and
                         * userAnswerJson; each list is a separate field.
                         */
                        private List<String> answerOptList;
                        private List<String> answerBlankList;

                        public String getTrunk() {
                            return trunk;
                        }

                        public void setTrunk(String trunk) {
                            this.trunk = trunk;
                        }

                        public UserAnswerJsonBean getUserAnswerJson() {
                            return userAnswerJson;
                        }

                        public void setUserAnswerJson(UserAnswerJsonBean userAnswerJson) {
                            this.userAnswerJson = userAnswerJson;
                        }

                        public int getType() {
                            return type;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }

                        public String getAnalyzeContext() {
                            return analyzeContext;
                        }

                        public void setAnalyzeContext(String analyzeContext) {
                            this.analyzeContext = analyzeContext;
                        }

                        public QuestionAnswerJsonBean getQuestionAnswerJson() {
                            return questionAnswerJson;
                        }

                        public void setQuestionAnswerJson(QuestionAnswerJsonBean questionAnswerJson) {
                            this.questionAnswerJson = questionAnswerJson;
                        }

                        public String getSpecialAnswer() {
                            return specialAnswer;
                        }

                        public void setSpecialAnswer(String specialAnswer) {
                            this.specialAnswer = specialAnswer;
                        }

                        public int getScore() {
                            return score;
                        }

                        public void setScore(int score) {
                            this.score = score;
                        }

                        public String getInPutScore() {
                            return inPutScore;
                        }

                        public void setInPutScore(String inPutScore) {
                            this.inPutScore = inPutScore;
                        }

                        /**
                         * Typed with the qualified option class, so assigning a list of the empty
                         * nested class here does not compile.
                         */
                        public List<EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> getOptionContextList() {
                            return optionContextList;
                        }

                        public void setOptionContextList(List<EntityBean.ListBean.ExamQuestionBean.TemplateContentBean.OptionContextListBean> optionContextList) {
                            this.optionContextList = optionContextList;
                        }

                        public List<String> getAnswerOptList() {
                            return answerOptList;
                        }

                        public void setAnswerOptList(List<String> answerOptList) {
                            this.answerOptList = answerOptList;
                        }

                        public List<String> getAnswerBlankList() {
                            return answerBlankList;
                        }

                        public void setAnswerBlankList(List<String> answerBlankList) {
                            this.answerBlankList = answerBlankList;
                        }

                        /**
                         * Answer form for one sub-question: blank entries, a score and a special
                         * answer as text, the chosen options and an optAnswer flag.
                         */
                        public static class UserAnswerJsonBean implements Serializable {

                            /**
                             * Null until set.
                             */
                            private List<BlankAnswerMapListBean> blankAnswerMapList;
                            private String userScore;
                            private String specialAnswer;
                            private List<String> answerOptList;
                            /**
                             * A stored flag, false when unset; this bean does not compute it from
                             * answerOptList.
                             */
                            private boolean optAnswer;

                            public List<BlankAnswerMapListBean> getBlankAnswerMapList() {
                                return blankAnswerMapList;
                            }

                            public void setBlankAnswerMapList(List<BlankAnswerMapListBean> blankAnswerMapList) {
                                this.blankAnswerMapList = blankAnswerMapList;
                            }

                            public String getUserScore() {
                                return userScore;
                            }

                            public void setUserScore(String userScore) {
                                this.userScore = userScore;
                            }

                            public String getSpecialAnswer() {
                                return specialAnswer;
                            }

                            public void setSpecialAnswer(String specialAnswer) {
                                this.specialAnswer = specialAnswer;
                            }

                            public List<String> getAnswerOptList() {
                                return answerOptList;
                            }

                            public void setAnswerOptList(List<String> answerOptList) {
                                this.answerOptList = answerOptList;
                            }

                            public boolean isOptAnswer() {
                                return optAnswer;
                            }

                            public void setOptAnswer(boolean optAnswer) {
                                this.optAnswer = optAnswer;
                            }

                            /**
                             * One blank entry holding answer, a status flag and userAnswer.
                             * ListBean's BlankAnswerMapListBean has no userAnswer field, so
                             * converting between the two loses it.
                             */
                            public static class BlankAnswerMapListBean implements Serializable {

                                private String answer;
                                private boolean status;
                                private String userAnswer;

                                public String getAnswer() {
                                    return answer;
                                }

                                public void setAnswer(String answer) {
                                    this.answer = answer;
                                }

                                public boolean isStatus() {
                                    return status;
                                }

                                public void setStatus(boolean status) {
                                    this.status = status;
                                }

                                public String getUserAnswer() {
                                    return userAnswer;
                                }

                                public void setUserAnswer(String userAnswer) {
                                    this.userAnswer = userAnswer;
                                }
                            }
                        }

                        /**
                         * Reference answer for a sub-question, with blank answers and option
                         * answers; each list is null when unset.
                         */
                        public static class QuestionAnswerJsonBean implements Serializable {

                            private List<String> answerBlankList;
                            private List<String> answerOptList;

                            /**
                             * Returns the stored list itself. An empty list and null are both
                             * possible and are distinct values.
                             */
                            public List<String> getAnswerBlankList() {
                                return answerBlankList;
                            }

                            public void setAnswerBlankList(List<String> answerBlankList) {
                                this.answerBlankList = answerBlankList;
                            }

                            public List<String> getAnswerOptList() {
                                return answerOptList;
                            }

                            public void setAnswerOptList(List<String> answerOptList) {
                                this.answerOptList = answerOptList;
                            }
                        }

                        /**
                         * Has no fields and only implements Serializable. Inside SubTrunkListBean
                         * it shadows the TemplateContentBean class of the same name.
                         */
                        public static class OptionContextListBean implements Serializable {
                        }
                    }
                }
            }

            /**
             * Answer form for a whole record: the chosen options and blanks, type and typeValue,
             * special answers, per-sub-question answers, blank entries and a score as text.
             */
            public static class UserAnswerJsonBean implements Serializable {

                /**
                 * Chosen options and filled blanks for the record; null until set.
                 */
                private List<String> answerOptList;
                private List<String> answerBlankList;
                /**
                 * type and typeValue are two separate ints with no link enforced here; both read 0
                 * when unset.
                 */
                private int type;
                private int typeValue;
                private String userSpecialAnswer;
                /**
                 * One entry per sub-answer. Nothing here ties its order or size to
                 * TemplateContentBean.subTrunkList.
                 */
                private List<SubAnswerListBean> subAnswerList;
                private boolean optAnswer;
                /**
                 * Entries use ListBean.UserAnswerJsonBean.BlankAnswerMapListBean, which has only
                 * answer and status.
                 */
                private List<BlankAnswerMapListBean> blankAnswerMapList;
                /**
                 * specialAnswer and userSpecialAnswer are both kept, and setting one leaves the
                 * other untouched.
                 */
                private String specialAnswer;
                /**
                 * Score kept as a String; any parsing is up to the reader.
                 */
                private String userScore;

                public List<String> getAnswerOptList() {
                    return answerOptList;
                }

                public void setAnswerOptList(List<String> answerOptList) {
                    this.answerOptList = answerOptList;
                }

                public List<String> getAnswerBlankList() {
                    return answerBlankList;
                }

                public void setAnswerBlankList(List<String> answerBlankList) {
                    this.answerBlankList = answerBlankList;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getTypeValue() {
                    return typeValue;
                }

                public void setTypeValue(int typeValue) {
                    this.typeValue = typeValue;
                }

                public String getUserSpecialAnswer() {
                    return userSpecialAnswer;
                }

                public void setUserSpecialAnswer(String userSpecialAnswer) {
                    this.userSpecialAnswer = userSpecialAnswer;
                }

                public List<SubAnswerListBean> getSubAnswerList() {
                    return subAnswerList;
                }

                public void setSubAnswerList(List<SubAnswerListBean> subAnswerList) {
                    this.subAnswerList = subAnswerList;
                }

                public boolean isOptAnswer() {
                    return optAnswer;
                }

                public void setOptAnswer(boolean optAnswer) {
                    this.optAnswer = optAnswer;
                }

                public List<BlankAnswerMapListBean> getBlankAnswerMapList() {
                    return blankAnswerMapList;
                }

                /**
                 * Replaces the whole list reference; the old list is not cleared.
                 */
                public void setBlankAnswerMapList(List<BlankAnswerMapListBean> blankAnswerMapList) {
                    this.blankAnswerMapList = blankAnswerMapList;
                }

                public String getSpecialAnswer() {
                    return specialAnswer;
                }

                public void setSpecialAnswer(String specialAnswer) {
                    this.specialAnswer = specialAnswer;
                }

                public String getUserScore() {
                    return userScore;
                }

                public void setUserScore(String userScore) {
                    this.userScore = userScore;
                }

                /**
                 * Answer to one sub-question inside a record-level answer: options, blanks,
                 * typeValue and a special answer, with no score and no type.
                 */
                public static class SubAnswerListBean implements Serializable {

                    private List<String> answerOptList;
                    private List<String> answerBlankList;
                    /**
                     * Only typeValue, not type, exists at this level.
                     */
                    private int typeValue;
                    private String userSpecialAnswer;

                    public List<String> getAnswerOptList() {
                        return answerOptList;
                    }

                    public void setAnswerOptList(List<String> answerOptList) {
                        this.answerOptList = answerOptList;
                    }

                    public List<String> getAnswerBlankList() {
                        return answerBlankList;
                    }

                    public void setAnswerBlankList(List<String> answerBlankList) {
                        this.answerBlankList = answerBlankList;
                    }

                    public int getTypeValue() {
                        return typeValue;
                    }

                    public void setTypeValue(int typeValue) {
                        this.typeValue = typeValue;
                    }

                    public String getUserSpecialAnswer() {
                        return userSpecialAnswer;
                    }

                    public void setUserSpecialAnswer(String userSpecialAnswer) {
                        this.userSpecialAnswer = userSpecialAnswer;
                    }
                }

                /**
                 * Record-level blank entry with answer and status only; status is false when
                 * unset.
                 */
                public static class BlankAnswerMapListBean implements Serializable {

                    private String answer;
                    private boolean status;

                    public String getAnswer() {
                        return answer;
                    }

                    public void setAnswer(String answer) {
                        this.answer = answer;
                    }

                    public boolean isStatus() {
                        return status;
                    }

                    public void setStatus(boolean status) {
                        this.status = status;
                    }
                }
            }

            /**
             * Each list is null when unset, so a missing answer and an empty one differ; check for
             * null before calling size.
             */
            public static class QuestionAnswerJsonBean implements Serializable {

                private List<String> answerBlankList;
                private List<String> answerOptList;

                /**
                 * Returns the stored list, so callers that sort or add to it change this bean.
                 */
                public List<String> getAnswerBlankList() {
                    return answerBlankList;
                }

                public void setAnswerBlankList(List<String> answerBlankList) {
                    this.answerBlankList = answerBlankList;
                }

                public List<String> getAnswerOptList() {
                    return answerOptList;
                }

                public void setAnswerOptList(List<String> answerOptList) {
                    this.answerOptList = answerOptList;
                }
            }
        }
    }
}
