/*
 * Data holder for an account's organization profile and its resource balances. Each field is a
 * String with a plain getter and setter and no other logic. Unlike the other response classes
 * beside it, it does not implement Serializable. So it cannot go into an Intent or Bundle as a
 * Serializable extra, and a Serializable object holding one in a field fails with
 * NotSerializableException.
 */
package com.sc.lk.education.model.http.response;

public class ResponseUserAssistInfo {

    /**
     * Balance and send counters are strings, so callers must parse them before doing arithmetic;
     * null means never set.
     */
    private String balanceFlow;
    private String balanceMemory;
    private String balanceShortmsg;
    private String niBusiness;
    private String niBusinessCode;
    private String niCompany;
    private String niCreateTime;
    private String niEmail;
    private String niId;
    private String niIntroduce;
    private String niLinkMan;
    /**
     * The field and its accessors keep the spelling niLinknUmber, so any code that binds by name
     * must use it exactly.
     */
    private String niLinknUmber;
    private String niLogo;
    private String niMain;
    private String niName;
    private String niPublicityVideo;
    private String niStatus;
    private String niType;
    private String niUrl;
    private String niUrl2;
    private String sendFlow;
    private String sendMemory;
    private String sendShortmsg;
    private String uiId;
    private String videoImg;
    /**
     * Spelled blance, with accessors getBlance and setBlance. It is a separate value from the
     * balance-prefixed fields above, and nothing here keeps them consistent.
     */
    private String blance;//余额
    /**
     * Getters return the stored reference as is, including null, and setters accept any value
     * without checks.
     */
    public String getBalanceFlow() {
        return balanceFlow;
    }

    public void setBalanceFlow(String balanceFlow) {
        this.balanceFlow = balanceFlow;
    }

    public String getBalanceMemory() {
        return balanceMemory;
    }

    public void setBalanceMemory(String balanceMemory) {
        this.balanceMemory = balanceMemory;
    }

    public String getBalanceShortmsg() {
        return balanceShortmsg;
    }

    public void setBalanceShortmsg(String balanceShortmsg) {
        this.balanceShortmsg = balanceShortmsg;
    }

    public String getNiBusiness() {
        return niBusiness;
    }

    public void setNiBusiness(String niBusiness) {
        this.niBusiness = niBusiness;
    }

    public String getNiBusinessCode() {
        return niBusinessCode;
    }

    public void setNiBusinessCode(String niBusinessCode) {
        this.niBusinessCode = niBusinessCode;
    }

    public String getNiCompany() {
        return niCompany;
    }

    public void setNiCompany(String niCompany) {
        this.niCompany = niCompany;
    }

    public String getNiCreateTime() {
        return niCreateTime;
    }

    public void setNiCreateTime(String niCreateTime) {
        this.niCreateTime = niCreateTime;
    }

    public String getNiEmail() {
        return niEmail;
    }

    public void setNiEmail(String niEmail) {
        this.niEmail = niEmail;
    }

    public String getNiId() {
        return niId;
    }

    public void setNiId(String niId) {
        this.niId = niId;
    }

    public String getNiIntroduce() {
        return niIntroduce;
    }

    public void setNiIntroduce(String niIntroduce) {
        this.niIntroduce = niIntroduce;
    }

    public String getNiLinkMan() {
        return niLinkMan;
    }

    public void setNiLinkMan(String niLinkMan) {
        this.niLinkMan = niLinkMan;
    }

    public String getNiLinknUmber() {
        return niLinknUmber;
    }

    public void setNiLinknUmber(String niLinknUmber) {
        this.niLinknUmber = niLinknUmber;
    }

    public String getNiLogo() {
        return niLogo;
    }

    public void setNiLogo(String niLogo) {
        this.niLogo = niLogo;
    }

    public String getNiMain() {
        return niMain;
    }

    public void setNiMain(String niMain) {
        this.niMain = niMain;
    }

    public String getNiName() {
        return niName;
    }

    public void setNiName(String niName) {
        this.niName = niName;
    }

    public String getNiPublicityVideo() {
        return niPublicityVideo;
    }

    public void setNiPublicityVideo(String niPublicityVideo) {
        this.niPublicityVideo = niPublicityVideo;
    }

    public String getNiStatus() {
        return niStatus;
    }

    public void setNiStatus(String niStatus) {
        this.niStatus = niStatus;
    }

    public String getNiType() {
        return niType;
    }

    public void setNiType(String niType) {
        this.niType = niType;
    }

    public String getNiUrl() {
        return niUrl;
    }

    public void setNiUrl(String niUrl) {
        this.niUrl = niUrl;
    }

    public String getNiUrl2() {
        return niUrl2;
    }

    public void setNiUrl2(String niUrl2) {
        this.niUrl2 = niUrl2;
    }

    public String getSendFlow() {
        return sendFlow;
    }

    public void setSendFlow(String sendFlow) {
        this.sendFlow = sendFlow;
    }

    public String getSendMemory() {
        return sendMemory;
    }

    public void setSendMemory(String sendMemory) {
        this.sendMemory = sendMemory;
    }

    public String getSendShortmsg() {
        return sendShortmsg;
    }

    public void setSendShortmsg(String sendShortmsg) {
        this.sendShortmsg = sendShortmsg;
    }

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getBlance() {
        return blance;
    }

    public void setBlance(String blance) {
        this.blance = blance;
    }


}
