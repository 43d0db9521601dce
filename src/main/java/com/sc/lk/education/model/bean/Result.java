/*
 * Plain holder of seven public String fields with no behaviour. Callers read and assign the fields
 * directly.
 */
package com.sc.lk.education.model.bean;

public class Result {
    public String appid;
    public String noncestr;
    public String packageV;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
}
