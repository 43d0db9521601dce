/*
 * Wraps a list of keyword entries in rows; each entry holds an id, its text and a status, all as
 * strings with plain accessors.
 */
package com.sc.lk.education.model.http.response;

import java.util.List;

public class ResponseKeyWords {

    private List<KeyWordBean> rows;

    public List<KeyWordBean> getRows() {
        return rows;
    }

    public void setRows(List<KeyWordBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so entries stand alone; skStatus is kept as raw text and is compared by
     * whichever code reads it.
     */
    public static class KeyWordBean {

        private String skId;
        private String skContent;
        private String skStatus;

        public String getSkId() {
            return skId;
        }

        public void setSkId(String skId) {
            this.skId = skId;
        }

        public String getSkContent() {
            return skContent;
        }

        public void setSkContent(String skContent) {
            this.skContent = skContent;
        }

        public String getSkStatus() {
            return skStatus;
        }

        public void setSkStatus(String skStatus) {
            this.skStatus = skStatus;
        }
    }
}
