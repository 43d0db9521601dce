/*
 * Request data of five String fields, each null until set, behind plain getters and setters.
 */
package com.sc.lk.education.model.http.request;

public class RequestApplyFriend {

    private String applyUiId;
    private String safUiId;
    private String flag;
    /**
     * applyStatus is a String, so any status code is held as text, unchecked.
     */
    private String applyStatus;
    /**
     * sign is kept as set; this class neither computes nor checks it.
     */
    private String sign;

    public String getApplyUiId() {
        return applyUiId;
    }

    public void setApplyUiId(String applyUiId) {
        this.applyUiId = applyUiId;
    }

    public String getSafUiId() {
        return safUiId;
    }

    public void setSafUiId(String safUiId) {
        this.safUiId = safUiId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
