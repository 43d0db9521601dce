/*
 * Request data of page, rows and sign, all Strings that are null until set; page and rows carry
 * numbers as text, so no range is checked here.
 */
package com.sc.lk.education.model.http.request;

public class RequestEvaluateTagList {

    private String page;
    private String rows;
    private String sign;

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
