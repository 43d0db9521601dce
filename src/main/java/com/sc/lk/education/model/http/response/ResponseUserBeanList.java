/*
 * Holds one user entry from an HTTP response as plain string fields, each reachable both directly
 * as a public field and through a getter and setter pair that reads or writes that same field, so
 * a value set one way is seen the other way. Every value, including counts, scores and flag-like
 * fields, is kept as text, so callers parse or compare strings themselves. Beyond the accessors,
 * the only code is toString, which builds a debug text from the fields. Being Serializable lets an
 * instance go through Java serialization, and every field is a String, which is serializable.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;

/**
 * Silences the IDE inspection that suggests narrowing member visibility, which would otherwise
 * flag the public fields and accessors declared here.
 */
@SuppressWarnings("WeakerAccess")
public class ResponseUserBeanList implements Serializable {

    /**
     * Fields have no validation and no default, so each starts as null until a setter, a direct
     * assignment or a deserializer fills it.
     */
    public String createTime;
    public String nickName;
    public String phone;
    public String uiId;
    /**
     * headimg and headImg are separate fields whose names differ only in case. A case-sensitive
     * name-based mapper fills one or the other depending on the exact key, and each has its own
     * getter and setter, so reading the other one gives null.
     */
    public String headimg;
    public String headImg;
    public String ujnId;
    public String password;
    public String awardTotal;
    public String ciId;
    public String cpbId;
    public String cpbStatus;
    public String cphFlag;
    public String cpiId;
    public String evaluateTeacherScore;
    /**
     * The count and score fields are text, so turning them into numbers needs parsing.
     * Integer.parseInt on null or on non-numeric text throws NumberFormatException, so guard
     * before converting.
     */
    public String impowerTimeCount;
    /**
     * The is-prefixed fields are strings, not booleans, so checks compare text. Calling
     * isBlack.equals(...) throws NullPointerException when the field is null, while calling equals
     * on the literal instead returns false.
     */
    public String isBlack;
    public String isEvaluateStudent;
    public String isEvaluateTeacher;
    public String isGrant;
    public String isShutup;
    public String onlineTimeCount;
    public String talkTimeCount;
    public String uiName;
    public String uiPhone;

    /**
     * getHeadimg and setHeadimg touch only headimg, never headImg.
     */
    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getUjnId() {
        return ujnId;
    }

    public void setUjnId(String ujnId) {
        this.ujnId = ujnId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAwardTotal() {
        return awardTotal;
    }

    public void setAwardTotal(String awardTotal) {
        this.awardTotal = awardTotal;
    }

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
    }

    public String getCpbId() {
        return cpbId;
    }

    public void setCpbId(String cpbId) {
        this.cpbId = cpbId;
    }

    public String getCpbStatus() {
        return cpbStatus;
    }

    public void setCpbStatus(String cpbStatus) {
        this.cpbStatus = cpbStatus;
    }

    public String getCphFlag() {
        return cphFlag;
    }

    public void setCphFlag(String cphFlag) {
        this.cphFlag = cphFlag;
    }

    public String getCpiId() {
        return cpiId;
    }

    public void setCpiId(String cpiId) {
        this.cpiId = cpiId;
    }

    public String getEvaluateTeacherScore() {
        return evaluateTeacherScore;
    }

    public void setEvaluateTeacherScore(String evaluateTeacherScore) {
        this.evaluateTeacherScore = evaluateTeacherScore;
    }

    public String getImpowerTimeCount() {
        return impowerTimeCount;
    }

    public void setImpowerTimeCount(String impowerTimeCount) {
        this.impowerTimeCount = impowerTimeCount;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getIsEvaluateStudent() {
        return isEvaluateStudent;
    }

    public void setIsEvaluateStudent(String isEvaluateStudent) {
        this.isEvaluateStudent = isEvaluateStudent;
    }

    public String getIsEvaluateTeacher() {
        return isEvaluateTeacher;
    }

    public void setIsEvaluateTeacher(String isEvaluateTeacher) {
        this.isEvaluateTeacher = isEvaluateTeacher;
    }

    public String getIsGrant() {
        return isGrant;
    }

    public void setIsGrant(String isGrant) {
        this.isGrant = isGrant;
    }

    public String getIsShutup() {
        return isShutup;
    }

    public void setIsShutup(String isShutup) {
        this.isShutup = isShutup;
    }

    public String getOnlineTimeCount() {
        return onlineTimeCount;
    }

    public void setOnlineTimeCount(String onlineTimeCount) {
        this.onlineTimeCount = onlineTimeCount;
    }

    public String getTalkTimeCount() {
        return talkTimeCount;
    }

    public void setTalkTimeCount(String talkTimeCount) {
        this.talkTimeCount = talkTimeCount;
    }

    public String getUiName() {
        return uiName;
    }

    public void setUiName(String uiName) {
        this.uiName = uiName;
    }

    public String getUiPhone() {
        return uiPhone;
    }

    public void setUiPhone(String uiPhone) {
        this.uiPhone = uiPhone;
    }

    /**
     * Concatenates each field as name='value', and a null field prints as the text null. For
     * example, an entry with only uiId set to 7 starts ResponseUserBeanList{createTime='null',
     * nickName='null', phone='null', uiId='7'. Only headImg, not headimg, appears in the output.
     */
    @Override
    public String toString() {
        return "ResponseUserBeanList{" +
                "createTime='" + createTime + '\'' +
                ", nickName='" + nickName + '\'' +
                ", phone='" + phone + '\'' +
                ", uiId='" + uiId + '\'' +
                ", headImg='" + headImg + '\'' +
                ", ujnId='" + ujnId + '\'' +
                ", password='" + password + '\'' +
                ", awardTotal='" + awardTotal + '\'' +
                ", ciId='" + ciId + '\'' +
                ", cpbId='" + cpbId + '\'' +
                ", cpbStatus='" + cpbStatus + '\'' +
                ", cphFlag='" + cphFlag + '\'' +
                ", cpiId='" + cpiId + '\'' +
                ", evaluateTeacherScore='" + evaluateTeacherScore + '\'' +
                ", impowerTimeCount='" + impowerTimeCount + '\'' +
                ", isBlack='" + isBlack + '\'' +
                ", isEvaluateStudent='" + isEvaluateStudent + '\'' +
                ", isEvaluateTeacher='" + isEvaluateTeacher + '\'' +
                ", isGrant='" + isGrant + '\'' +
                ", isShutup='" + isShutup + '\'' +
                ", onlineTimeCount='" + onlineTimeCount + '\'' +
                ", talkTimeCount='" + talkTimeCount + '\'' +
                ", uiName='" + uiName + '\'' +
                ", uiPhone='" + uiPhone + '\'' +
                '}';
    }
}
