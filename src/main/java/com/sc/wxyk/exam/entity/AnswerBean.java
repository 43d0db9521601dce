/*
 * Holds one question's answer in several shapes: option choices, blank fills, a free-form special
 * answer and, for composite questions, a list of sub-answers that each repeat those shapes with
 * their own index. type and typeValue are separate ints at both levels and nothing here ties them
 * together, so code choosing which list to read must decide on them itself. All members are plain
 * accessors with no copying, so lists are shared with whoever set them.
 */
package com.sc.wxyk.exam.entity;

import java.util.List;

public class AnswerBean {

    /**
     * Defaults to null rather than an empty list, so reading code must null-check before
     * iterating.
     */
    private List<String> answerOptList;
    private List<String> answerBlankList;
    /**
     * Only one level deep: SubAnswerListBean has no subAnswerList of its own.
     */
    private List<SubAnswerListBean> subAnswerList;
    private int type;
    private String specialAnswer;
    private int typeValue;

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

    public List<SubAnswerListBean> getSubAnswerList() {
        return subAnswerList;
    }

    public void setSubAnswerList(List<SubAnswerListBean> subAnswerList) {
        this.subAnswerList = subAnswerList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSpecialAnswer() {
        return specialAnswer;
    }

    public void setSpecialAnswer(String specialAnswer) {
        this.specialAnswer = specialAnswer;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public static class SubAnswerListBean {

        private List<String> answerOptList;
        private List<String> answerBlankList;
        /**
         * Identifies which sub-question this entry answers; as an int it reads 0 when absent,
         * which cannot be told from a real index of 0.
         */
        private int index;
        private int type;
        private int typeValue;
        private String specialAnswer;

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

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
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

        public String getSpecialAnswer() {
            return specialAnswer;
        }

        public void setSpecialAnswer(String specialAnswer) {
            this.specialAnswer = specialAnswer;
        }
    }
}
