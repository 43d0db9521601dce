/*
 * Carries the parameters of a purchase request as eight String fields with plain getters and
 * setters. There is no logic, so each value is returned exactly as it was set, and any field never
 * set stays null.
 */
package com.sc.lk.education.model.http.request;

public class RequestBuySource {
    private String noId;
    private String uiId;
    private String ticketId;
    private String noGoodsId;
    private String noPayType;
    /**
     * The codes are kept as text, so a caller testing for the first case compares against "1" with
     * equals rather than an int. Any other string, including null or "", is accepted here without
     * a check.
     */
    private String flag;  //1 出席卡 2其他
    private String source;
    /**
     * Like every other field here, sign is only stored and returned; nothing in this class builds
     * or verifies it.
     */
    private String sign;

    public String getNoId() {
        return noId;
    }

    public void setNoId(String noId) {
        this.noId = noId;
    }

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getNoGoodsId() {
        return noGoodsId;
    }

    public void setNoGoodsId(String noGoodsId) {
        this.noGoodsId = noGoodsId;
    }

    public String getNoPayType() {
        return noPayType;
    }

    public void setNoPayType(String noPayType) {
        this.noPayType = noPayType;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
