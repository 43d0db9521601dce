/*
 * Holds only the nested UserBean type, which declares no members.
 */
package com.sc.lk.education.model.http.response;

public class ResponseUserInfoList {

    public static class UserBean {
    }
}
