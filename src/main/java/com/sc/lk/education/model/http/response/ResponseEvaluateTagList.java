/*
 * Wraps a list of evaluation tags in rows; each tag is a name and an id, both strings, set and
 * read through plain accessors.
 */
package com.sc.lk.education.model.http.response;

import java.util.List;

public class ResponseEvaluateTagList {

    private List<EvaluateTagBean> rows;

    public List<EvaluateTagBean> getRows() {
        return rows;
    }

    public void setRows(List<EvaluateTagBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so tags can be created without an enclosing ResponseEvaluateTagList.
     */
    public static class EvaluateTagBean {

        private String stsName;
        private String stsId;

        public String getStsName() {
            return stsName;
        }

        public void setStsName(String stsName) {
            this.stsName = stsName;
        }

        public String getStsId() {
            return stsId;
        }

        public void setStsId(String stsId) {
            this.stsId = stsId;
        }
    }
}
