/*
 * Generic response envelope: a success flag, a message and an entity of type T.
 */
package com.sc.wxyk.base;

public class HttpResp<T> {
    public boolean success;
    public String message;
    public T entity;
}
