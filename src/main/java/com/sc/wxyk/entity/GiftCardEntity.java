/*
 * Holds a list of gift card records under a success flag and message; each ListBean carries two
 * code strings, two int kinds and a GiftCardBean with an amount and the names of the attached
 * courses. The classes only store and return values, with no checking, masking or parsing. Every
 * field starts at its Java default until its setter runs.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class GiftCardEntity {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private int id;
            /**
             * code and codePwd are kept as plain strings and returned unchanged by their getters.
             */
            private String code;
            private String codePwd;
            /**
             * cardType and useType are bare ints with no named values defined here; an unset one
             * reads 0.
             */
            private int cardType;
            private GiftCardBean giftCard;
            private int useType;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCodePwd() {
                return codePwd;
            }

            public void setCodePwd(String codePwd) {
                this.codePwd = codePwd;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public GiftCardBean getGiftCard() {
                return giftCard;
            }

            public void setGiftCard(GiftCardBean giftCard) {
                this.giftCard = giftCard;
            }

            public int getUseType() {
                return useType;
            }

            public void setUseType(int useType) {
                this.useType = useType;
            }

            public static class GiftCardBean {

                /**
                 * An int, so only whole values fit; no currency or scale is applied here.
                 */
                private int amount;
                /**
                 * May be null or empty when no courses are attached; the getter returns the stored
                 * list itself, so changes through it affect this holder.
                 */
                private List<CourseListBean> courseList;

                public int getAmount() {
                    return amount;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public List<CourseListBean> getCourseList() {
                    return courseList;
                }

                public void setCourseList(List<CourseListBean> courseList) {
                    this.courseList = courseList;
                }

                public static class CourseListBean {

                    private String courseName;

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
