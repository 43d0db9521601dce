/*
 * Holds an evaluation operation request as Strings with plain accessors: ids, content, tag and
 * grade codes, reply fields, report fields, paging controls, status and sign. The same object
 * serves single-record lookups, collection queries and replies or reports, depending on which
 * fields the caller fills. No defaults are applied and nothing is validated, so unset fields are
 * null.
 */
package com.sc.lk.education.model.http.request;

import java.io.Serializable;

/**
 * With default Java serialization every field is written, including sign, because none of them is
 * transient. All fields are Strings, which are themselves serializable.
 */
public class RequestEvaluateOperate implements Serializable{
    /**
     * ccId is not normalized: null and "" stay distinct here. Any "empty" test in code that reads
     * this object sees the raw value.
     */
    private String ccId  ; //评测ID    查询指定评测记录号 为空则查询评测集合
    private String ciId  ; //课程ID
    private String uiId  ; //用户ID
    private String uiName; //用户昵称
    private String ccContent  ; //评测内容
    /**
     * The tag code is a single string. ccTagStr is a separate field, and nothing converts between
     * the two.
     */
    private String ccTag   ; //评测标签  1 中文发音准 2 英文发音准 3 老师合作度 4 评测老师按时  5 评测老师耐心 6 对课程满意 7 音质清晰
    private String ccGrades  ; //评测等级 1 差 2 中规中矩 3 及格 4 良好 5 优秀
    private String replayUiId  ; //回复评论用户ID
    private String replayUiName  ; //回复评论用户昵称
    private String replayContent  ; //回复内容
    private String isInform  ; //是否被举报  0否  1是
    private String informUiId  ; //被举报用户ID
    /**
     * The default counts are not applied in this class. An unset showNum is null until a caller
     * supplies a value.
     */
    private String showNum  ; //展示数量  app默认3 系统默认10
    private String ccStatus  ; //状态 0不可用 1可用
    private String flag  ; // 是否分页查询   分页查询时不为空
    private String informImg;
    private String ccTagStr;

    public String getCcId() {
        return ccId;
    }

    public void setCcId(String ccId) {
        this.ccId = ccId;
    }

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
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

    public String getCcContent() {
        return ccContent;
    }

    public void setCcContent(String ccContent) {
        this.ccContent = ccContent;
    }

    public String getCcTag() {
        return ccTag;
    }

    public void setCcTag(String ccTag) {
        this.ccTag = ccTag;
    }

    public String getCcGrades() {
        return ccGrades;
    }

    public void setCcGrades(String ccGrades) {
        this.ccGrades = ccGrades;
    }

    public String getReplayUiId() {
        return replayUiId;
    }

    public void setReplayUiId(String replayUiId) {
        this.replayUiId = replayUiId;
    }

    public String getReplayUiName() {
        return replayUiName;
    }

    public void setReplayUiName(String replayUiName) {
        this.replayUiName = replayUiName;
    }

    public String getReplayContent() {
        return replayContent;
    }

    public void setReplayContent(String replayContent) {
        this.replayContent = replayContent;
    }

    public String getIsInform() {
        return isInform;
    }

    public void setIsInform(String isInform) {
        this.isInform = isInform;
    }

    public String getInformUiId() {
        return informUiId;
    }

    public void setInformUiId(String informUiId) {
        this.informUiId = informUiId;
    }

    public String getShowNum() {
        return showNum;
    }

    public void setShowNum(String showNum) {
        this.showNum = showNum;
    }

    public String getCcStatus() {
        return ccStatus;
    }

    public void setCcStatus(String ccStatus) {
        this.ccStatus = ccStatus;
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

    /**
     * The field sits after its accessors, which Java allows; declaration order does not change how
     * the accessors above behave.
     */
    private String sign  ;

    public String getInformImg() {
        return informImg;
    }

    public void setInformImg(String informImg) {
        this.informImg = informImg;
    }

    public String getCcTagStr() {
        return ccTagStr;
    }

    public void setCcTagStr(String ccTagStr) {
        this.ccTagStr = ccTagStr;
    }
}
