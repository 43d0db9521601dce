/*
 * Holds a classroom reply as code, errcode, msg and a typed body, exposed through getters only, so
 * it is filled by deserialization rather than by setters.
 */
package com.sc.lk.education.model.httproom;

import com.google.gson.annotations.SerializedName;

/**
 * 课堂接口的返回：code为0且errcode为空或"0x00"时成功，数据在body里，失败时msg是原因。
 */
public class HttpResult<T> {
    private int code;
    private String errcode;
    private String msg;
    /**
     * The JSON key "body" is mapped onto this field, which callers read through getSubjects.
     */
    @SerializedName("body")
    private T subjects;

    public int getCode() {
        return code;
    }

    public String getErrcode() {
        return errcode;
    }

    /**
     * Returns the msg field under a different name.
     */
    public String getErrorMsg() {
        return msg;
    }

    public T getSubjects() {
        return subjects;
    }
}
