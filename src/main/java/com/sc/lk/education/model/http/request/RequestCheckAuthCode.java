/*
 * Request data of phone, code and sign, each a String that is null until set, with plain getters
 * and setters.
 */
package com.sc.lk.education.model.http.request;

public class RequestCheckAuthCode {

    private String phone;
    private String code;
    private String sign;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
