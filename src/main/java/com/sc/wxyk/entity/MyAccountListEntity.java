/*
 * Carries a success flag and a payload of paged rows: the outer object holds EntityBean, which
 * holds the row list and a page count, and each ListBean row holds a type string, an integer
 * amount and a creation-time string.
 */
package com.sc.wxyk.entity;

import java.util.List;

public class MyAccountListEntity {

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
         * The setter stores the reference it receives and the getter returns that same object, so
         * changes made through the returned list show up in this bean; it is null until set.
         */
        private List<ListBean> list;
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

        public static class ListBean {

            private String actHistoryType;
            /**
             * An int, so it holds whole numbers only; unset, it reads 0.
             */
            private int trxAmount;
            private String createTime;

            public String getActHistoryType() {
                return actHistoryType;
            }

            public void setActHistoryType(String actHistoryType) {
                this.actHistoryType = actHistoryType;
            }

            public int getTrxAmount() {
                return trxAmount;
            }

            public void setTrxAmount(int trxAmount) {
                this.trxAmount = trxAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
