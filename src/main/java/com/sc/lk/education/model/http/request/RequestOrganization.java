/*
 * Holds an organization request as two Strings with plain accessors. niId is kept exactly as set,
 * so null and "" remain distinct.
 */
package com.sc.lk.education.model.http.request;

public class RequestOrganization {
    private String niId;  //机构ID  , 获取会员机构列表请设置为空
    private String sign;

    public String getNiId() {
        return niId;
    }

    public void setNiId(String niId) {
        this.niId = niId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
