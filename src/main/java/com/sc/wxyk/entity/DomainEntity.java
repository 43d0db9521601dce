/*
 * Response holding an int code, an app string and a body of three strings.
 */
package com.sc.wxyk.entity;

public class DomainEntity {
    public Body body;
    public String app;
    public  int code;

    public static class Body {
        public String domain;
        public String appId;
        public String gwId;
    }
}
