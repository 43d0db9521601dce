/*
 * Holds one notice row as seven Strings behind getters and setters, serializable and with no
 * logic.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;

public class ResponseNotice implements Serializable{

    private String content;
    private String createTime;
    /**
     * The begin and end times are stored as given; nothing parses them or checks that the begin
     * time falls before the end time.
     */
    private String siBeginTime;
    private String siEndTime;
    private String siId;
    /**
     * siStatus and siType are free text with no allowed set of values checked here, and every
     * field is null until set.
     */
    private String siStatus;
    private String siType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSiBeginTime() {
        return siBeginTime;
    }

    public void setSiBeginTime(String siBeginTime) {
        this.siBeginTime = siBeginTime;
    }

    public String getSiEndTime() {
        return siEndTime;
    }

    public void setSiEndTime(String siEndTime) {
        this.siEndTime = siEndTime;
    }

    public String getSiId() {
        return siId;
    }

    public void setSiId(String siId) {
        this.siId = siId;
    }

    public String getSiStatus() {
        return siStatus;
    }

    public void setSiStatus(String siStatus) {
        this.siStatus = siStatus;
    }

    public String getSiType() {
        return siType;
    }

    public void setSiType(String siType) {
        this.siType = siType;
    }
}
