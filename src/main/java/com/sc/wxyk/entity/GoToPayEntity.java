/*
 * Holds the result of a pay request: a success flag, a message, a string-to-string map named
 * weixinInfo and an orderInfo string, each stored and returned unchanged.
 */
package com.sc.wxyk.entity;

import java.util.LinkedHashMap;

public class GoToPayEntity {

    /**
     * A LinkedHashMap, so iterating its entries yields them in insertion order; the getter returns
     * this same map, not a copy.
     */
    private LinkedHashMap<String, String> weixinInfo;
    private String orderInfo;
    private boolean success;
    private String message;

    public LinkedHashMap<String, String> getWeixinInfo() {
        return weixinInfo;
    }

    public void setWeixinInfo(LinkedHashMap<String, String> weixinInfo) {
        this.weixinInfo = weixinInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
