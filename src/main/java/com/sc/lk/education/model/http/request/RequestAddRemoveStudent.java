/*
 * Request data of six String fields, each null until set, behind plain getters and setters.
 */
package com.sc.lk.education.model.http.request;

public class RequestAddRemoveStudent {

    private String ciId;
    /**
     * uflIds is a single String, so any list of ids must already be joined into one value before
     * it is set.
     */
    private String uflIds;
    private String flag;
    private String type;
    private String tiId;
    /**
     * sign is stored as given; nothing here derives it from the other fields.
     */
    private String sign;

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
    }

    public String getUflIds() {
        return uflIds;
    }

    public void setUflIds(String uflIds) {
        this.uflIds = uflIds;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTiId() {
        return tiId;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
