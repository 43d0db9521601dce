/*
 * Models a list of purchase records, each with a shop name, a creation time string and a price.
 * The response carries a success flag but no message.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class UserMemberBuyRecord {

    private EntityBean entity;
    private boolean success;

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

    public static class EntityBean {

        /**
         * list may be null when absent, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String shopName;
            private String createTime;
            /**
             * price is a double that reads 0.0 when absent. Totals over several records carry
             * double rounding, as in 0.1 + 0.2 giving 0.30000000000000004.
             */
            private double price;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
