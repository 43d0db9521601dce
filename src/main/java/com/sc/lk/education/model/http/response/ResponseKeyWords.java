package com.sc.lk.education.model.http.response;

import java.util.List;

/**
 * 敏感词查询结果。
 */
public class ResponseKeyWords {
    private List<KeyWordBean> rows;

    public List<KeyWordBean> getRows() {
        return rows;
    }

    public static class KeyWordBean {
        private String skId;
        private String skContent;
        private String skStatus;

        public String getSkId() {
            return skId;
        }

        public String getSkContent() {
            return skContent;
        }

        public String getSkStatus() {
            return skStatus;
        }
    }
}
