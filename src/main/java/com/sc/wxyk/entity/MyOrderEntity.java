/*
 * Models an order-list result: a success flag, a message and an EntityBean whose list holds one
 * ListBean per order. Each order carries its id, order number, status string, creation-time
 * string, three integer price fields and a list of OrderDetailsListBean lines; each line nests
 * ShopBean, CourseBean, ImageMapBean and MobileUrlMapBean to reach large and small image strings.
 * Every class in the tree implements Serializable, so standard Java serialization of an instance
 * succeeds only while every referenced object, including the List implementations stored in it, is
 * serializable too.
 */
package com.sc.wxyk.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested bean also implements Serializable; removing it from any one would make serializing
 * an instance that holds that bean throw NotSerializableException.
 */
public class MyOrderEntity implements Serializable {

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

    public static class EntityBean implements Serializable {

        /**
         * Null until setList runs; the getter returns the stored object itself, so callers that
         * modify it change this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private List<OrderDetailsListBean> orderDetailsList;
            /**
             * Kept as a free-form String; no set of allowed values is enforced here.
             */
            private String orderStatus;
            /**
             * Primitive int, so an order without an id reads 0.
             */
            private int id;
            private String orderNo;
            private String createTime;
            /**
             * sumPrice, yhPrice and realPrice are three separate ints; nothing in this class
             * computes one from the others or checks that they agree, so any relation between them
             * is up to the code that fills them.
             */
            private int sumPrice;
            private int yhPrice;
            private int realPrice;

            public List<OrderDetailsListBean> getOrderDetailsList() {
                return orderDetailsList;
            }

            public void setOrderDetailsList(List<OrderDetailsListBean> orderDetailsList) {
                this.orderDetailsList = orderDetailsList;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getSumPrice() {
                return sumPrice;
            }

            public void setSumPrice(int sumPrice) {
                this.sumPrice = sumPrice;
            }

            public int getYhPrice() {
                return yhPrice;
            }

            public void setYhPrice(int yhPrice) {
                this.yhPrice = yhPrice;
            }

            public int getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }

            public static class OrderDetailsListBean implements Serializable {

                private String shopType;
                private String shopName;
                /**
                 * Null until set; the image strings sit four levels down (shop, course, imageMap,
                 * mobileUrlMap), and each level must be checked for null.
                 */
                private ShopBean shop;
                /**
                 * A String here, unlike the int realPrice on the enclosing order, so code summing
                 * line prices must parse it and handle null or non-numeric text itself.
                 */
                private String realPrice;
                /**
                 * validDay is text, not a number, so any arithmetic on days needs parsing by the
                 * caller.
                 */
                private String validDay;
                /**
                 * An int price alongside the String realPrice; this class does not relate the two
                 * fields.
                 */
                private int price;

                public String getShopType() {
                    return shopType;
                }

                public void setShopType(String shopType) {
                    this.shopType = shopType;
                }

                public String getShopName() {
                    return shopName;
                }

                public void setShopName(String shopName) {
                    this.shopName = shopName;
                }

                public ShopBean getShop() {
                    return shop;
                }

                public void setShop(ShopBean shop) {
                    this.shop = shop;
                }

                public String getRealPrice() {
                    return realPrice;
                }

                public void setRealPrice(String realPrice) {
                    this.realPrice = realPrice;
                }

                public String getValidDay() {
                    return validDay;
                }

                public void setValidDay(String validDay) {
                    this.validDay = validDay;
                }

                public int getPrice() {
                    return price;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public static class ShopBean implements Serializable {

                    private CourseBean course;

                    public CourseBean getCourse() {
                        return course;
                    }

                    public void setCourse(CourseBean course) {
                        this.course = course;
                    }

                    public static class CourseBean implements Serializable {

                        private ImageMapBean imageMap;

                        public ImageMapBean getImageMap() {
                            return imageMap;
                        }

                        public void setImageMap(ImageMapBean imageMap) {
                            this.imageMap = imageMap;
                        }

                        public static class ImageMapBean implements Serializable {

                            private MobileUrlMapBean mobileUrlMap;

                            public MobileUrlMapBean getMobileUrlMap() {
                                return mobileUrlMap;
                            }

                            public void setMobileUrlMap(MobileUrlMapBean mobileUrlMap) {
                                this.mobileUrlMap = mobileUrlMap;
                            }

                            /**
                             * Unlike the MobileUrlMapBean types in MyCourseEntity and
                             * MyPlayHistoryEntity, this one holds both a large and a small string,
                             * and the two are set independently.
                             */
                            public static class MobileUrlMapBean implements Serializable {

                                private String large;
                                private String small;

                                public String getLarge() {
                                    return large;
                                }

                                public void setLarge(String large) {
                                    this.large = large;
                                }

                                public String getSmall() {
                                    return small;
                                }

                                public void setSmall(String small) {
                                    this.small = small;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
