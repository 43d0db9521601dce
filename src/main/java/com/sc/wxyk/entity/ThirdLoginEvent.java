/*
 * Carries one app type string that is fixed at construction and final afterwards.
 */
package com.sc.wxyk.entity;

public class ThirdLoginEvent {

    private final String appType;

    public ThirdLoginEvent(String appType) {
        this.appType = appType;
    }
}
