package com.sc.lk.activity;

import com.sc.lk.education.model.http.response.base.BaseResponse;

/**
 * A course notice from the live-classroom API; the notice is the envelope's body.
 */
public class StudyRoomBrand extends BaseResponse<StudyRoomBrand.BodyBean> {

    /**
     * Static nested, so it can be created without a StudyRoomBrand instance, as reflective
     * deserializers need.
     */
    public static class BodyBean {

        private String content;
        private int status;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
