/*
 * Carries the parameters of a cloud list query as plain strings: a set of ids, a grant flag, a
 * parent id, paging values and a sign. Each field is read and written through a bare getter and
 * setter with no checks or defaults, so any field never set stays null.
 */
package com.sc.lk.education.model.http.request;

public class RequestQueryCloud {

    private String uiId;
    private String ciId;
    private String isGrant;
    private String parentId;
    /**
     * page and rows are strings, so the caller formats any numbers; nothing here checks that they
     * are numeric or positive.
     */
    private String page;
    private String rows;
    private String sign;

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
    }

    public String getIsGrant() {
        return isGrant;
    }

    public void setIsGrant(String isGrant) {
        this.isGrant = isGrant;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
