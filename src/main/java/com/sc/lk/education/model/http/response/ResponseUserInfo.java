/*
 * Carries a user profile returned in an HTTP response: account and profile text fields, server
 * address fields, payment account fields and a list of coupon entries. Most fields are private
 * behind a getter and setter pair that only reads or writes the field, while sso_server_port and
 * sso_server_ip are public and also have accessors. Every scalar value is a String, so flags, ages
 * and balances must be parsed or compared as text by callers. The coupon list starts empty rather
 * than null, and toString renders every field, printing the list through its own toString.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the IDE visibility inspection that would otherwise flag the public members and
 * accessors declared here.
 */
@SuppressWarnings("WeakerAccess")
public class ResponseUserInfo implements Serializable{

    private String createTime;
    /**
     * isManager, status, newUser and the other flag-like fields are text, so compare them as
     * strings. A null field makes field.equals(...) throw NullPointerException, while calling
     * equals on the literal instead returns false.
     */
    private String isManager;
    private String nickName;
    private String phone;
    private String status;
    private String ticketId;
    private String uiId;
    private String niId;
    private String userPwd;
    private String role;
    private String sex;
    private String birthday;
    /**
     * age, birthday and blance are strings, so numeric or date use needs parsing. Integer.parseInt
     * on null or on non-numeric text throws NumberFormatException.
     */
    private String age;
    private String homeAddr;
    private String shortDesc;
    /**
     * headimg and headImg are distinct fields differing only in case, each with its own accessors.
     * A case-sensitive mapper fills whichever one matches the incoming key exactly and leaves the
     * other null.
     */
    private String headimg;
    private String blance;
    /**
     * The underscored names are mirrored in the accessors (getChat_server, getFdfs_server,
     * getFile_server). A mapper deriving property names from getters therefore sees the same
     * underscored names as the fields.
     */
    private String chat_server;
    private String fdfs_server;
    private String file_server;
    private String headImg;
    private String cpiId;
    private String city;
    private String area;
    private String newUser;
    private String loginFrom;
    private String updateTime;

    /** "alipayAccount": "支付宝账号",
     "alipayImg": "支付宝二维码路径"
     "wechatAccount": "微信账号",
     "wechatImg": "微信二维码路径"
     "wechatOpenid": "微信openid",*/
    private String alipayAccount;
    private String alipayImg;
    private String wechatAccount;
    private String wechatImg;
    private String wechatOpenid;

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
    }

    /**
     * ciId is declared after its accessors. Java resolves field references in method bodies
     * regardless of declaration order, so moving this line changes nothing.
     */
    private String ciId;

    public String getSso_server_port() {
        return sso_server_port;
    }

    public void setSso_server_port(String sso_server_port) {
        this.sso_server_port = sso_server_port;
    }

    public String getSso_server_ip() {
        return sso_server_ip;
    }

    public void setSso_server_ip(String sso_server_ip) {
        this.sso_server_ip = sso_server_ip;
    }

    /**
     * Unlike the other scalar fields, these two are public, so they can also be written directly
     * and the setters are not the only way their values change.
     */
    public String sso_server_port;
    public String sso_server_ip;

    /**
     * Starts as an empty ArrayList, so getUserCoupon returns a list even when no coupon data was
     * set. It can still become null through setUserCoupon(null) or a deserializer that writes
     * null. Java serialization of this object also serializes the list and its elements, so the
     * element type must be serializable for that to succeed.
     */
    private List<ResponseCouponList.CouponBean> userCoupon=new ArrayList<>();

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public void setHomeAddr(String homeAddr) {
        this.homeAddr = homeAddr;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getBlance() {
        return blance;
    }

    public void setBlance(String blance) {
        this.blance = blance;
    }

    public String getChat_server() {
        return chat_server;
    }

    public void setChat_server(String chat_server) {
        this.chat_server = chat_server;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getNewUser() {
        return newUser;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's coupons.
     */
    public List<ResponseCouponList.CouponBean> getUserCoupon() {
        return userCoupon;
    }

    public String getNiId() {
        return niId;
    }

    public void setNiId(String niId) {
        this.niId = niId;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Passing null replaces the empty default with null.
     */
    public void setUserCoupon(List<ResponseCouponList.CouponBean> userCoupon) {
        this.userCoupon = userCoupon;
    }

    public String getFdfs_server() {
        return fdfs_server;
    }

    public void setFdfs_server(String fdfs_server) {
        this.fdfs_server = fdfs_server;
    }

    public String getFile_server() {
        return file_server;
    }

    public void setFile_server(String file_server) {
        this.file_server = file_server;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayImg() {
        return alipayImg;
    }

    public void setAlipayImg(String alipayImg) {
        this.alipayImg = alipayImg;
    }

    public String getWechatAccount() {
        return wechatAccount;
    }

    public void setWechatAccount(String wechatAccount) {
        this.wechatAccount = wechatAccount;
    }

    public String getWechatImg() {
        return wechatImg;
    }

    public void setWechatImg(String wechatImg) {
        this.wechatImg = wechatImg;
    }

    public String getWechatOpenid() {
        return wechatOpenid;
    }

    public void setWechatOpenid(String wechatOpenid) {
        this.wechatOpenid = wechatOpenid;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getLoginFrom() {
        return loginFrom;
    }

    public void setLoginFrom(String loginFrom) {
        this.loginFrom = loginFrom;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getCpiId() {
        return cpiId;
    }

    public void setCpiId(String cpiId) {
        this.cpiId = cpiId;
    }

    @Override
    public String toString() {
        // Builds name='value' pairs for every field, and null fields print as the text null. The
        // coupon list prints unquoted through List.toString, which calls each element's toString.
        // The default empty list shows as userCoupon=[], and a null list shows as userCoupon=null.
        return "ResponseUserInfo{" +
                "createTime='" + createTime + '\'' +
                ", isManager='" + isManager + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phone='" + phone + '\'' +
                ", status='" + status + '\'' +
                ", ticketId='" + ticketId + '\'' +
                ", uiId='" + uiId + '\'' +
                ", niId='" + niId + '\'' +
                ", userPwd='" + userPwd + '\'' +
                ", role='" + role + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", age='" + age + '\'' +
                ", homeAddr='" + homeAddr + '\'' +
                ", shortDesc='" + shortDesc + '\'' +
                ", headimg='" + headimg + '\'' +
                ", blance='" + blance + '\'' +
                ", chat_server='" + chat_server + '\'' +
                ", fdfs_server='" + fdfs_server + '\'' +
                ", file_server='" + file_server + '\'' +
                ", headImg='" + headImg + '\'' +
                ", cpiId='" + cpiId + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", newUser='" + newUser + '\'' +
                ", loginFrom='" + loginFrom + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", alipayAccount='" + alipayAccount + '\'' +
                ", alipayImg='" + alipayImg + '\'' +
                ", wechatAccount='" + wechatAccount + '\'' +
                ", wechatImg='" + wechatImg + '\'' +
                ", wechatOpenid='" + wechatOpenid + '\'' +
                ", ciId='" + ciId + '\'' +
                ", sso_server_port='" + sso_server_port + '\'' +
                ", sso_server_ip='" + sso_server_ip + '\'' +
                ", userCoupon=" + userCoupon +
                '}';
    }
}
