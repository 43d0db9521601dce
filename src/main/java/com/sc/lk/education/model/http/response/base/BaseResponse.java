/*
 * Generic envelope of a server reply: a message, an error code string, an int code and a body of
 * type T, each with a plain getter and setter.
 */
package com.sc.lk.education.model.http.response.base;

public class BaseResponse<T> {

    private String msg;
    private String errcode;
    /**
     * code is a primitive int, so it reads 0 when never set; errcode and msg read null.
     */
    private int code;
    private T body;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getErrcode() {
        return errcode;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getBody() {
        return body;
    }

    public void setBody(T body) {
        this.body = body;
    }
}
