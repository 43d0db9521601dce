/*
 * Describes the result of submitting an order: a success flag, a message and an entity that
 * bundles the shop entries being bought, the user's coupon codes, promotion activities, the order
 * price and the account balance. Every class down to the deepest nested bean implements
 * Serializable, so the whole tree can be serialized as one object graph. Any type added under it
 * must also be serializable, or writing the graph throws NotSerializableException. Course images
 * live in the top-level nested CourseBean, which is reached from each shop entry through a public
 * field. Prices and the balance are doubles, while the promotion amounts are Strings that callers
 * have to parse themselves.
 */
package com.sc.wxyk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing members changes it, and data serialized earlier then fails to read back with
 * InvalidClassException.
 */
public class SubmitOrderEntity implements Serializable {

    /**
     * success and message have getters only, so they are set only by code that writes the private
     * fields directly.
     */
    private boolean success;
    private String message;
    private EntityBean entity;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    public static class EntityBean implements Serializable {

        /**
         * The five parts are independent of each other. Each may be null when absent, and the
         * lists may also be empty.
         */
        private List<ShopVoListBean> shopVoList;
        private List<CouponCodeListBean> couponCodeList;
        private List<ActivityBean> activityList;
        private OrderPriceBean orderPrice;
        private UserAccountBean userAccount;

        public List<ShopVoListBean> getShopVoList() {
            return shopVoList;
        }

        public void setShopVoList(List<ShopVoListBean> shopVoList) {
            this.shopVoList = shopVoList;
        }

        public List<CouponCodeListBean> getCouponCodeList() {
            return couponCodeList;
        }

        public void setCouponCodeList(List<CouponCodeListBean> couponCodeList) {
            this.couponCodeList = couponCodeList;
        }

        public List<ActivityBean> getActivityList() {
            return activityList;
        }

        public void setActivityList(List<ActivityBean> activityList) {
            this.activityList = activityList;
        }

        public OrderPriceBean getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(OrderPriceBean orderPrice) {
            this.orderPrice = orderPrice;
        }

        public UserAccountBean getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(UserAccountBean userAccount) {
            this.userAccount = userAccount;
        }

        /**
         * The shop name goes through accessors, but course is a public field.
         */
        public static class ShopVoListBean implements Serializable {

            private String shopName;
            /**
             * course points at the outer SubmitOrderEntity.CourseBean, not at a class nested here.
             * Its image is reached as course.imageMap.mobileUrlMap.small, with no null checks on
             * the way.
             */
            public CourseBean course;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }
        }

        /**
         * status, timeType and type are ints whose values are not defined in this code, and each
         * reads 0 when unset.
         */
        public static class CouponCodeListBean implements Serializable {

            private int status;
            private int timeType;
            private CouponBean coupon;
            private String code;
            private int type;
            /**
             * This endTime belongs to the code entry and is separate from CouponBean.endTime. Both
             * are unparsed Strings.
             */
            private String endTime;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getTimeType() {
                return timeType;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            public CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * A coupon carries two doubles, a day count, begin and end time strings, a title and
             * its own timeType. This class does not choose between the day count and the time
             * range.
             */
            public static class CouponBean implements Serializable {

                /**
                 * The amounts are doubles, so sums carry binary rounding; 0.1 + 0.2 gives
                 * 0.30000000000000004. Round the result before showing it.
                 */
                private double limitAtion;
                private double minAmount;
                private SubjectMapBean subjectMap;
                private int endDayNum;
                private String beginTime;
                private String endTime;
                private String title;
                /**
                 * timeType exists both here and on CouponCodeListBean as separate fields, and
                 * setting one leaves the other unchanged.
                 */
                private int timeType;

                public double getLimitAtion() {
                    return limitAtion;
                }

                public void setLimitAtion(double limitAtion) {
                    this.limitAtion = limitAtion;
                }

                public double getMinAmount() {
                    return minAmount;
                }

                public void setMinAmount(double minAmount) {
                    this.minAmount = minAmount;
                }

                public SubjectMapBean getSubjectMap() {
                    return subjectMap;
                }

                public void setSubjectMap(SubjectMapBean subjectMap) {
                    this.subjectMap = subjectMap;
                }

                public int getEndDayNum() {
                    return endDayNum;
                }

                public void setEndDayNum(int endDayNum) {
                    this.endDayNum = endDayNum;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getTimeType() {
                    return timeType;
                }

                public void setTimeType(int timeType) {
                    this.timeType = timeType;
                }

                /**
                 * Holds two subject names, reached as getSubjectMap().getSubjectName() and
                 * getSubjectMap().getSubChildmap().getSubjectName().
                 */
                public static class SubjectMapBean implements Serializable {

                    private String subjectName;
                    private SubChildmapBean subChildmap;

                    public String getSubjectName() {
                        return subjectName;
                    }

                    public void setSubjectName(String subjectName) {
                        this.subjectName = subjectName;
                    }

                    public SubChildmapBean getSubChildmap() {
                        return subChildmap;
                    }

                    public void setSubChildmap(SubChildmapBean subChildmap) {
                        this.subChildmap = subChildmap;
                    }

                    public static class SubChildmapBean implements Serializable {

                        private String subjectName;

                        public String getSubjectName() {
                            return subjectName;
                        }

                        public void setSubjectName(String subjectName) {
                            this.subjectName = subjectName;
                        }
                    }
                }
            }
        }

        /**
         * An activity holds a boxed id, text fields and two amounts kept as Strings.
         */
        public static class ActivityBean implements Serializable {

            /**
             * id is a boxed Long, so unlike the int ids elsewhere it is null when absent. Unboxing
             * a null id into a long throws NullPointerException.
             */
            private Long id;
            private String activityName;
            private String activityType;
            /**
             * askAmount and subAmount are Strings, so arithmetic needs parsing such as
             * Double.parseDouble. That call throws NumberFormatException on text that is not a
             * number and NullPointerException on null.
             */
            private String askAmount;
            private String subAmount;
            private String depict;

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getAskAmount() {
                return askAmount;
            }

            public void setAskAmount(String askAmount) {
                this.askAmount = askAmount;
            }

            public String getSubAmount() {
                return subAmount;
            }

            public void setSubAmount(String subAmount) {
                this.subAmount = subAmount;
            }

            public String getDepict() {
                return depict;
            }

            public void setDepict(String depict) {
                this.depict = depict;
            }
        }

        /**
         * memberSubPrice is an int and holds whole numbers only, while realPrice is a double.
         * Mixing them widens to double, so 5 + 94.5 gives 99.5.
         */
        public static class OrderPriceBean implements Serializable {

            private int memberSubPrice;
            private double realPrice;

            public int getMemberSubPrice() {
                return memberSubPrice;
            }

            public void setMemberSubPrice(int memberSubPrice) {
                this.memberSubPrice = memberSubPrice;
            }

            public double getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(double realPrice) {
                this.realPrice = realPrice;
            }
        }

        public static class UserAccountBean implements Serializable {

            /**
             * balance reads 0.0 when absent, which cannot be told apart from a real zero balance.
             */
            private double balance;

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }
        }
    }

    /**
     * Declared at the outer level rather than inside EntityBean, and reached only through
     * ShopVoListBean.course. All of its members are public fields without accessors, so the small
     * image is read as shop.course.imageMap.mobileUrlMap.small, and any null link throws
     * NullPointerException.
     */
    public static class CourseBean implements Serializable {

        public ImageMapBean imageMap;

        public static class ImageMapBean implements Serializable {

            public MobileUrlMapBean mobileUrlMap;

            public static class MobileUrlMapBean implements Serializable {

                public String small;
            }
        }
    }
}
