/*
 * Models a price refresh response: a success flag, a message and an EntityBean with per-shop
 * prices, an order-level price breakdown and two summed totals. success and message have getters
 * but no setters in this class, while the entity and its nested beans can be set freely. The price
 * fields mix int, double and String types, so callers must convert them before combining them.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class RefreshPriceEntity {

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

        private List<ShopVoListBean> shopVoList;
        private OrderPriceBean orderPrice;
        /**
         * Both sums are ints and hold whole values only. Nothing here derives them from
         * shopVoList, so they are stored apart from the per-shop realPrice values.
         */
        private int sumDiscountPrice;
        private int sumRealPrice;

        public List<ShopVoListBean> getShopVoList() {
            return shopVoList;
        }

        public void setShopVoList(List<ShopVoListBean> shopVoList) {
            this.shopVoList = shopVoList;
        }

        public OrderPriceBean getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(OrderPriceBean orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getSumDiscountPrice() {
            return sumDiscountPrice;
        }

        public void setSumDiscountPrice(int sumDiscountPrice) {
            this.sumDiscountPrice = sumDiscountPrice;
        }

        public int getSumRealPrice() {
            return sumRealPrice;
        }

        public void setSumRealPrice(int sumRealPrice) {
            this.sumRealPrice = sumRealPrice;
        }

        public static class ShopVoListBean {

            /**
             * The per-shop realPrice is a double and can hold a value like 19.9, while the
             * realPrice in OrderPriceBean is an int.
             */
            private double realPrice;

            public double getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(double realPrice) {
                this.realPrice = realPrice;
            }
        }

        public static class OrderPriceBean {

            private double freightPrice;
            /**
             * Stored as a String, unlike the numeric freightPrice and realPrice beside it, so it
             * has to be parsed before any arithmetic.
             */
            private String yhPrice;
            private int realPrice;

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

            public int getRealPrice() {
                return realPrice;
            }

            public void setRealPrice(int realPrice) {
                this.realPrice = realPrice;
            }
        }
    }
}
