/*
 * Wraps a list of students under rows; each student bean holds an avatar, a nickname, two ids and
 * an evaluated flag, all as strings.
 */
package com.sc.lk.education.model.http.response;

import java.util.List;

public class ResponseQueryUserList {

    private List<ResponseQueryUserListBean> rows;

    public List<ResponseQueryUserListBean> getRows() {
        return rows;
    }

    public void setRows(List<ResponseQueryUserListBean> rows) {
        this.rows = rows;
    }

    public static class ResponseQueryUserListBean {

        private String headimg;
        private String nickName;
        /**
         * uiId, niId and isEvaluateStudent have getters but no setters, so outside this class they
         * can only be filled by code that writes the fields directly, such as reflection;
         * otherwise they stay null.
         */
        private String uiId;
        private String niId;
        private String isEvaluateStudent;

        public String getUiId() {
            return uiId;
        }

        public String getNiId() {
            return niId;
        }

        public String getIsEvaluateStudent() {
            return isEvaluateStudent;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
