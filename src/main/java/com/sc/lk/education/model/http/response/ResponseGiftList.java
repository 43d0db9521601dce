/*
 * Wraps one page of gift rows together with paging values, all stored as Strings and exposed
 * through getters and setters. Unlike the other response classes shown, neither it nor its row
 * class implements Serializable.
 */
package com.sc.lk.education.model.http.response;

import java.util.ArrayList;
import java.util.List;

public class ResponseGiftList {

    /**
     * The paging values are unrelated Strings; nothing keeps total, totalCount or totalPages
     * consistent with each other or with rows.size(), so a caller must not derive one from another
     * without checking.
     */
    private String pageNo;
    private String pageSize;
    private String total;
    private String totalCount;
    private String totalPages;
    /**
     * Starts as an empty ArrayList; setRows stores the passed reference, so later changes to that
     * list show through getRows, and setRows(null) makes getRows return null.
     */
    private List<GiftListBean> rows =new ArrayList<>();

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public List<GiftListBean> getRows() {
        return rows;
    }

    public void setRows(List<GiftListBean> rows) {
        this.rows = rows;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * GiftListBean is a non-static inner class, so every instance is tied to an enclosing
     * ResponseGiftList and holds a hidden reference to it, and code outside must create one as
     * outer.new GiftListBean().
     */
    public class GiftListBean{

        private String createTime;
        private String sgiId;
        private String sgiImg;
        private String sgiName;
        /**
         * sgiPrice is a String, so it is not rounded, parsed or checked for sign here.
         */
        private String sgiPrice;
        private String sgiStatus;
        private String updateTime;
        private String useTotal;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getSgiId() {
            return sgiId;
        }

        public void setSgiId(String sgiId) {
            this.sgiId = sgiId;
        }

        public String getSgiImg() {
            return sgiImg;
        }

        public void setSgiImg(String sgiImg) {
            this.sgiImg = sgiImg;
        }

        public String getSgiName() {
            return sgiName;
        }

        public void setSgiName(String sgiName) {
            this.sgiName = sgiName;
        }

        public String getSgiPrice() {
            return sgiPrice;
        }

        public void setSgiPrice(String sgiPrice) {
            this.sgiPrice = sgiPrice;
        }

        public String getSgiStatus() {
            return sgiStatus;
        }

        public void setSgiStatus(String sgiStatus) {
            this.sgiStatus = sgiStatus;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUseTotal() {
            return useTotal;
        }

        public void setUseTotal(String useTotal) {
            this.useTotal = useTotal;
        }
    }
}
