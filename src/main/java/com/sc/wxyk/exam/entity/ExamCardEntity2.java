/*
 * Bean tree for an answer-card response: a success flag and a message around an entity that holds
 * a list of groups, each with a template name and its cards. Each card holds an order index, a
 * score state and an answer flag. There is no logic; absent lists stay null, and numbers and flags
 * default to 0 and false.
 */
package com.sc.wxyk.exam.entity;

import java.util.List;

public class ExamCardEntity2 {

    private EntityBean entity;
    private boolean success;
    /**
     * message has no setter, so only code that writes the field directly, such as a reflective
     * JSON reader, can fill it.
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

    public static class EntityBean {

        /**
         * Getters hand back the stored list itself, so changes a caller makes show in this bean.
         */
        private List<LayeredCardDataListBean> layeredCardDataList;

        public List<LayeredCardDataListBean> getLayeredCardDataList() {
            return layeredCardDataList;
        }

        public void setLayeredCardDataList(List<LayeredCardDataListBean> layeredCardDataList) {
            this.layeredCardDataList = layeredCardDataList;
        }

        public static class LayeredCardDataListBean {

            private String templateName;
            private List<CardListBean> cardList;

            public String getTemplateName() {
                return templateName;
            }

            public void setTemplateName(String templateName) {
                this.templateName = templateName;
            }

            public List<CardListBean> getCardList() {
                return cardList;
            }

            public void setCardList(List<CardListBean> cardList) {
                this.cardList = cardList;
            }

            public static class CardListBean {

                /**
                 * Unset ints read as 0, so a card with no orderlyIndex cannot be told apart from
                 * the card at index 0.
                 */
                private int orderlyIndex;
                private int scoreState;
                private boolean answer;

                public int getOrderlyIndex() {
                    return orderlyIndex;
                }

                public void setOrderlyIndex(int orderlyIndex) {
                    this.orderlyIndex = orderlyIndex;
                }

                public int getScoreState() {
                    return scoreState;
                }

                public void setScoreState(int scoreState) {
                    this.scoreState = scoreState;
                }

                public boolean isAnswer() {
                    return answer;
                }

                public void setAnswer(boolean answer) {
                    this.answer = answer;
                }
            }
        }
    }
}
