/*
 * Request data of phone, type and sign, each a String that is null until set, with plain getters
 * and setters.
 */
package com.sc.lk.education.model.http.request;

public class RequestGetAuthCode {

    private String phone;
    private String type;
    private String sign;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
