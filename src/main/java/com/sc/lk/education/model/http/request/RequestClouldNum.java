/*
 * Request data of four String fields, each null until set, behind plain getters and setters.
 */
package com.sc.lk.education.model.http.request;

public class RequestClouldNum {

    private String uiId;
    /**
     * A String like the rest, so an id here is passed through as text.
     */
    private String nrfParentId;
    private String flag;
    /**
     * sign is stored as given and not derived from the other fields.
     */
    private String sign;

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getNrfParentId() {
        return nrfParentId;
    }

    public void setNrfParentId(String nrfParentId) {
        this.nrfParentId = nrfParentId;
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
}
