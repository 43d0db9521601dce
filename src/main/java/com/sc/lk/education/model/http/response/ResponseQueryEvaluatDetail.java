/*
 * Data holder for one course evaluation record. It pairs the student's scores, remarks and time
 * counts with the teacher's score, content and tags. Every field is a private String with a plain
 * getter and setter and no other logic, so values come and go as unparsed text, and scores,
 * durations and flags must be parsed by the caller. It implements Serializable, so an instance can
 * be passed as a Serializable extra or written with Java serialization.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;

//课程评价详情
public class ResponseQueryEvaluatDetail implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape. Adding,
     * removing or retyping a field changes it, and older serialized copies then fail with
     * InvalidClassException.
     */
    private String ciId;
    private String cpbId;
    private String cphFlag;//学员上课状态
    private String cpiId;
    private String createTime;
    /**
     * Scores are strings, so comparing them as text puts "10" before "9"; convert to numbers
     * before sorting, summing or averaging.
     */
    private String evaluateStuActiveScore;//学员积极状态
    private String evaluateStuAttitudeScore;//学员学情表现
    private String evaluateStuPraiseScore;
    private String evaluateStuReviewScore;//总体评分
    private String evaluateStudentContent;//评价内容
    private String evaluateStudentScore;//学员评价总得分
    /**
     * Times are stored as received, with no format enforced or parsed here.
     */
    private String evaluateStudentTime;//评价时间
    private String evaluateTeacherContent;//老师评价详情
    private String evaluateTeacherScore;//老师评价得分
    private String evaluateTeacherTags;//老师评价标签
    private String headimg;
    /**
     * Duration counts carry no unit in this class; callers must know the unit the sender uses.
     */
    private String impowerTimeCount;//授权时长
    /**
     * Flags are strings, not booleans, so checks must compare against the exact text the sender
     * uses, and null means the value was never set.
     */
    private String isBlack;
    private String isEvaluateStudent;//是否评价学员
    private String isEvaluateTeacher;
    private String isGrant;
    private String isNormal;
    private String isShutup;
    private String onlineTimeCount;//在线时长
    private String phone;
    private String talkTimeCount;//说话时长
    private String uiId;
    private String uiName;
    private String updateTime;
    private String awardTotal; //奖励
    private String cpbStatus;


    /**
     * Accessors only read or replace the field; none checks for null or validates format, and a
     * setter will store null.
     */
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEvaluateStuActiveScore() {
        return evaluateStuActiveScore;
    }

    public void setEvaluateStuActiveScore(String evaluateStuActiveScore) {
        this.evaluateStuActiveScore = evaluateStuActiveScore;
    }

    public String getEvaluateStuAttitudeScore() {
        return evaluateStuAttitudeScore;
    }

    public void setEvaluateStuAttitudeScore(String evaluateStuAttitudeScore) {
        this.evaluateStuAttitudeScore = evaluateStuAttitudeScore;
    }

    public String getEvaluateStuPraiseScore() {
        return evaluateStuPraiseScore;
    }

    public void setEvaluateStuPraiseScore(String evaluateStuPraiseScore) {
        this.evaluateStuPraiseScore = evaluateStuPraiseScore;
    }

    public String getEvaluateStuReviewScore() {
        return evaluateStuReviewScore;
    }

    public void setEvaluateStuReviewScore(String evaluateStuReviewScore) {
        this.evaluateStuReviewScore = evaluateStuReviewScore;
    }

    public String getEvaluateStudentContent() {
        return evaluateStudentContent;
    }

    public void setEvaluateStudentContent(String evaluateStudentContent) {
        this.evaluateStudentContent = evaluateStudentContent;
    }

    public String getImpowerTimeCount() {
        return impowerTimeCount;
    }

    public void setImpowerTimeCount(String impowerTimeCount) {
        this.impowerTimeCount = impowerTimeCount;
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

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getUiName() {
        return uiName;
    }

    public void setUiName(String uiName) {
        this.uiName = uiName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getEvaluateTeacherScore() {
        return evaluateTeacherScore;
    }

    public void setEvaluateTeacherScore(String evaluateTeacherScore) {
        this.evaluateTeacherScore = evaluateTeacherScore;
    }

    public String getEvaluateTeacherContent() {
        return evaluateTeacherContent;
    }

    public void setEvaluateTeacherContent(String evaluateTeacherContent) {
        this.evaluateTeacherContent = evaluateTeacherContent;
    }

    public String getEvaluateTeacherTags() {
        return evaluateTeacherTags;
    }

    public void setEvaluateTeacherTags(String evaluateTeacherTags) {
        this.evaluateTeacherTags = evaluateTeacherTags;
    }

    /**
     * Held as text like the scores; an absent value stays null, not "0".
     */
    public String getAwardTotal() {
        return awardTotal;
    }

    public void setAwardTotal(String awardTotal) {
        this.awardTotal = awardTotal;
    }

    public String getCpbStatus() {
        return cpbStatus;
    }

    public void setCpbStatus(String cpbStatus) {
        this.cpbStatus = cpbStatus;
    }

    public String getEvaluateStudentScore() {
        return evaluateStudentScore;
    }

    public void setEvaluateStudentScore(String evaluateStudentScore) {
        this.evaluateStudentScore = evaluateStudentScore;
    }

    public String getEvaluateStudentTime() {
        return evaluateStudentTime;
    }

    public void setEvaluateStudentTime(String evaluateStudentTime) {
        this.evaluateStudentTime = evaluateStudentTime;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getIsBlack() {
        return isBlack;
    }

    public void setIsBlack(String isBlack) {
        this.isBlack = isBlack;
    }

    public String getIsShutup() {
        return isShutup;
    }

    public void setIsShutup(String isShutup) {
        this.isShutup = isShutup;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public String getIsGrant() {
        return isGrant;
    }

    public void setIsGrant(String isGrant) {
        this.isGrant = isGrant;
    }

    /**
     * Returns the stored text unchanged, including null.
     */
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
