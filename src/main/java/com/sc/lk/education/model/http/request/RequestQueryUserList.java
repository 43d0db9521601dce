/*
 * Carries the parameters of a user list query as plain strings, ids, a flag, paging values and a
 * sign, each set and read through a bare getter and setter with no validation.
 */
package com.sc.lk.education.model.http.request;

public class RequestQueryUserList {

    private String ciId;
    private String cpiId;
    private String flag;
    /**
     * Paging values are held as text and passed on as given; an unset field stays null.
     */
    private String page;
    private String rows;
    private String sign;

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
    }

    public String getCpiId() {
        return cpiId;
    }

    public void setCpiId(String cpiId) {
        this.cpiId = cpiId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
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
