/*
 * Holds a user-info lookup request as three Strings, uiId, myUiId and sign, with plain accessors.
 * Nothing checks whether the two ids match, and the class is Serializable with every field
 * written.
 */
package com.sc.lk.education.model.http.request;

import java.io.Serializable;

public class RequestGetUserInfoById implements Serializable {
    private String uiId;
    private String sign;
    private String myUiId;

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

    public String getMyUiId() {
        return myUiId;
    }

    public void setMyUiId(String myUiId) {
        this.myUiId = myUiId;
    }
}
