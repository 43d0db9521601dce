/*
 * Request data of a phone and a sign, both Strings that are null until set.
 */
package com.sc.lk.education.model.http.request;

public class RequestGetUserInfoByPhone {

    private String phone;
    private String sign;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
