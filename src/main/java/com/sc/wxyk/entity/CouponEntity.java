/*
 * Wraps one EntityBean payload with a success flag and a message. The payload holds a list of
 * ListBean records, and each record may carry a nested CouponBean with its own title, time strings
 * and amounts. Reaching a title means following entity, then list, then an element, then coupon,
 * and nothing here initializes any of those references, so each may be null. There is no behaviour
 * beyond getters and setters, so values are stored exactly as set.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class CouponEntity {

    /**
     * Null until set; check it before calling getList, because success is a separate field and
     * nothing here ties the two together.
     */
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

            /**
             * Amounts here are doubles, unlike the String amounts in CouponActivityEntity and
             * CourseCouponEntity, so moving values between these types needs a parse or a format
             * step; as primitives they read 0.0 when never set.
             */
            private double limitAtion;
            private double minAmount;
            /**
             * status, timeType and type are bare ints with no constants defined here, so their
             * meanings live in the code that reads them; each reads 0 when never set.
             */
            private int status;
            private int timeType;
            private String code;
            private int type;
            /**
             * The nested coupon repeats limitAtion and minAmount with the same double type, but
             * these are separate fields from the record's own, and nothing here keeps the two
             * pairs equal.
             */
            private CouponBean coupon;
            private boolean show;
            private String shopInfo;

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

            public CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public String getShopInfo() {
                return shopInfo;
            }

            public void setShopInfo(String shopInfo) {
                this.shopInfo = shopInfo;
            }

            public static class CouponBean {

                private int settingStatus;
                /**
                 * endDayNum, beginTime and endTime are all held as text; nothing here parses them
                 * or checks that beginTime comes before endTime.
                 */
                private String endDayNum;
                private String beginTime;
                private String endTime;
                private String title;
                private double limitAtion;
                private double minAmount;

                public int getSettingStatus() {
                    return settingStatus;
                }

                public void setSettingStatus(int settingStatus) {
                    this.settingStatus = settingStatus;
                }

                public String getEndDayNum() {
                    return endDayNum;
                }

                public void setEndDayNum(String endDayNum) {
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
            }
        }
    }
}
