package com.sc.lk.education.model.http.response.base;

/**
 * 接口的统一返回：code为0表示请求成功，errcode不为空时是业务错误，msg是提示，body是数据。
 */
public class BaseResponse<T> {
    private int code;
    private String errcode;
    private String msg;
    private T body;

    public int getCode() {
        return code;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }
}
