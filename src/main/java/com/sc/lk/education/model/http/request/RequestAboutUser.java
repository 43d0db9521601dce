/*
 * Request data of fifteen String fields, each null until set, with getters and setters that read
 * and write the field as stored, with no checks or conversion.
 */
package com.sc.lk.education.model.http.request;

public class RequestAboutUser {

    /**
     * Every field is a String, including age and birthday, so numbers and dates are held as
     * whatever text the caller set.
     */
    private String uiId;
    private String userPwd;
    private String flag;
    /**
     * Nothing in this class computes or checks sign; it holds whatever setSign stored.
     */
    private String sign;
    private String headimg;
    private String phone;
    private String nickName;
    private String sex;
    private String birthday;
    private String age;
    private String homeAddr;
    private String shortDesc;
    private String isManager;
    private String registerType;
    /**
     * Like the other fields, captcha keeps the value as given, so an empty string and null stay
     * distinct.
     */
    private String captcha;

    /**
     * Getters and setters below are plain reads and writes; passing null to a setter clears that
     * field.
     */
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
