/*
 * A checked exception that carries only a message.
 */
package com.sc.lk.education.model.http.exception;

/**
 * 接口返回失败时交给订阅者的异常。
 */
public class ApiException extends Exception {

    public ApiException(String msg) {
        super(msg);
    }
}
