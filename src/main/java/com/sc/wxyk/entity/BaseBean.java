package com.sc.wxyk.entity;

import com.sc.wxyk.base.HttpResp;

/**
 * The response envelope of HttpResp, read through accessors.
 */
public class BaseBean<T> extends HttpResp<T> {

    /**
     * Reads fields inherited from HttpResp in another package, so those fields are at least
     * protected.
     */
    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getEntity() {
        return entity;
    }
}
