/*
 * Holds a document's total page count, as a nullable Integer.
 */
package com.sc.ppt.pojo;

/**
 * 文档 信息
 *
 */
public class DocumentInfo {

    /**
     * 总页码
     */
    private Integer pageTotal;

    public Integer getPageTotal() {
        return pageTotal;
    }

    public void setPageTotal(Integer pageTotal) {

        this.pageTotal = pageTotal;
    }
}
