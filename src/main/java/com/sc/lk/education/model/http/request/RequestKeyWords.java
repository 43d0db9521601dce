/*
 * Request data of five String fields, each null until set; page and rows hold numbers as text,
 * unchecked.
 */
package com.sc.lk.education.model.http.request;

public class RequestKeyWords {

    private String flag;
    /**
     * skStatus is held as text like the other fields, with no range check.
     */
    private String skStatus;
    private String page;
    private String rows;
    private String sign;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSkStatus() {
        return skStatus;
    }

    public void setSkStatus(String skStatus) {
        this.skStatus = skStatus;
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
}
