/*
 * Holds a charging request as four String fields with getters and setters and no logic; fields
 * that are never set stay null.
 */
package com.sc.lk.education.model.http.request;

public class RequestChargingPointBean {
    private String nfrId;  //计费规则id  , 1 投屏时间2 在线时间  , 调用推荐计费点返回的id
    /**
     * The duration is text, so a caller must parse it: one hour is "3600". A non-numeric value is
     * stored without complaint.
     */
    private String seconds; //计费时长 以秒为单位 1小时60分钟，每分钟60秒
    private String uiId; //用户id  , 登陆返回的用户id
    private String sign;

    public String getNfrId() {
        return nfrId;
    }

    public void setNfrId(String nfrId) {
        this.nfrId = nfrId;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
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
