/*
 * Models a result with a success flag, a message and an EntityBean pairing an OrderBean with a
 * UserAccountBean. The order holds detail lines (shop id, shop type, buy count), an order number
 * and type, and prices as two doubles plus yhPrice as a String; the account holds a double
 * balance. The order's realPrice and the account's balance can be compared directly as doubles,
 * while yhPrice must be parsed first.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class PayAgainEnity {

    /**
     * success and message have only getters, so other classes can read them but not set them
     * through a method; unassigned, they read false and null.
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

    public static class EntityBean {

        private OrderBean order;
        private UserAccountBean userAccount;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public UserAccountBean getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(UserAccountBean userAccount) {
            this.userAccount = userAccount;
        }

        public static class OrderBean {

            private List<OrderDetailsListBean> orderDetailsList;
            private String orderNo;
            private String orderType;
            /**
             * realPrice and freightPrice are doubles, so they can carry fractions but also binary
             * rounding error; equality checks on them need a tolerance.
             */
            private double realPrice;
            private double freightPrice;
            /**
             * Unlike the two double prices beside it, yhPrice is a String, and in MyOrderEntity it
             * is an int, so callers must parse it and handle null.
             */
            private String yhPrice;

            public List<OrderDetailsListBean> getOrderDetailsList() {
                return orderDetailsList;
            }

            public void setOrderDetailsList(List<OrderDetailsListBean> orderDetailsList) {
                this.orderDetailsList = orderDetailsList;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public double getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(double realPrice) {
                this.realPrice = realPrice;
            }

            public double getFreightPrice() {
                return freightPrice;
            }

            public void setFreightPrice(double freightPrice) {
                this.freightPrice = freightPrice;
            }

            public String getYhPrice() {
                return yhPrice;
            }

            public void setYhPrice(String yhPrice) {
                this.yhPrice = yhPrice;
            }

            public static class OrderDetailsListBean {

                private int shopId;
                private String shopType;
                /**
                 * buyNum is a String while shopId is an int, so a quantity must be parsed before
                 * any arithmetic.
                 */
                private String buyNum;

                public int getShopId() {
                    return shopId;
                }

                public void setShopId(int shopId) {
                    this.shopId = shopId;
                }

                public String getShopType() {
                    return shopType;
                }

                public void setShopType(String shopType) {
                    this.shopType = shopType;
                }

                public String getBuyNum() {
                    return buyNum;
                }

                public void setBuyNum(String buyNum) {
                    this.buyNum = buyNum;
                }
            }
        }

        public static class UserAccountBean {

            /**
             * A double, unlike the int balance in MyAccountEntity, so the same value can appear
             * with a fractional part here.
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
}
