/*
 * Carries an evaluation-detail query as four Strings with plain accessors and no checks. Each
 * field may be set independently, and any field never set is null.
 */
package com.sc.lk.education.model.http.request;

public class RequestQueryEvaluatDetail {

    private String niId  ; //机构ID
    private String cpiId  ; //语言课程ID
    private String uiId  ; //用户ID
    /**
     * sign sits alongside the other fields and is neither built nor checked in this class.
     */
    private String sign  ;

    public String getNiId() {
        return niId;
    }

    public void setNiId(String niId) {
        this.niId = niId;
    }

    public String getCpiId() {
        return cpiId;
    }

    public void setCpiId(String cpiId) {
        this.cpiId = cpiId;
    }

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
