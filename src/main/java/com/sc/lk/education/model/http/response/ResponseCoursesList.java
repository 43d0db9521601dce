/*
 * Holds a flat set of counters and a role string, plus three lists of ResponseCpiList entries, as
 * a serializable data carrier with getters and setters and no logic. Values go in only through the
 * setters or by changing the lists the getters return. Nothing here checks, parses or relates one
 * field to another, so each string counter may hold any text, including null.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCoursesList implements Serializable{

    /**
     * Every counter is kept as a String and stays null until its setter runs; the same twelve
     * counter names also appear on ResponseCpiList, but no code here copies values between the
     * two.
     */
    private String awardTotal;
    private String courseRole;
    private String delayCount;
    private String impowerTotal;
    private String inclassTotal;
    private String isDelay;
    private String onlineTotal;
    private String openOnlineTotal;
    private String openRecordTotal;
    private String shutUp;
    private String useSwfTotal;
    private String useToolsTotal;
    private String wtachTotal;
    /**
     * The three lists start as empty ArrayLists, so a freshly built object returns an empty list
     * rather than null from each list getter; that holds only until a setter is called with null.
     */
    private List<ResponseCpiList> stuCourseList=new ArrayList<>();
    private List<ResponseCpiList> teachCourseList=new ArrayList<>();
    private List<ResponseCpiList> rows =new ArrayList<>();

    public String getCourseRole() {
        return courseRole;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public String getAwardTotal() {
        return awardTotal;
    }

    public void setAwardTotal(String awardTotal) {
        this.awardTotal = awardTotal;
    }

    public String getDelayCount() {
        return delayCount;
    }

    public void setDelayCount(String delayCount) {
        this.delayCount = delayCount;
    }

    public String getImpowerTotal() {
        return impowerTotal;
    }

    public void setImpowerTotal(String impowerTotal) {
        this.impowerTotal = impowerTotal;
    }

    public String getInclassTotal() {
        return inclassTotal;
    }

    public void setInclassTotal(String inclassTotal) {
        this.inclassTotal = inclassTotal;
    }

    public String getIsDelay() {
        return isDelay;
    }

    public void setIsDelay(String isDelay) {
        this.isDelay = isDelay;
    }

    public String getOnlineTotal() {
        return onlineTotal;
    }

    public void setOnlineTotal(String onlineTotal) {
        this.onlineTotal = onlineTotal;
    }

    public String getOpenOnlineTotal() {
        return openOnlineTotal;
    }

    public void setOpenOnlineTotal(String openOnlineTotal) {
        this.openOnlineTotal = openOnlineTotal;
    }

    public String getOpenRecordTotal() {
        return openRecordTotal;
    }

    public void setOpenRecordTotal(String openRecordTotal) {
        this.openRecordTotal = openRecordTotal;
    }

    public String getShutUp() {
        return shutUp;
    }

    public void setShutUp(String shutUp) {
        this.shutUp = shutUp;
    }

    public String getUseSwfTotal() {
        return useSwfTotal;
    }

    public void setUseSwfTotal(String useSwfTotal) {
        this.useSwfTotal = useSwfTotal;
    }

    public String getUseToolsTotal() {
        return useToolsTotal;
    }

    public void setUseToolsTotal(String useToolsTotal) {
        this.useToolsTotal = useToolsTotal;
    }

    public String getWtachTotal() {
        return wtachTotal;
    }

    public void setWtachTotal(String wtachTotal) {
        this.wtachTotal = wtachTotal;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this object's contents
     * directly.
     */
    public List<ResponseCpiList> getStuCourseList() {
        return stuCourseList;
    }

    /**
     * Stores the given reference as is; for example after setStuCourseList(a) followed by
     * a.add(x), getStuCourseList().size() is one larger, because both names point at the same
     * list.
     */
    public void setStuCourseList(List<ResponseCpiList> stuCourseList) {
        this.stuCourseList = stuCourseList;
    }

    public List<ResponseCpiList> getTeachCourseList() {
        return teachCourseList;
    }

    public void setTeachCourseList(List<ResponseCpiList> teachCourseList) {
        this.teachCourseList = teachCourseList;
    }

    public List<ResponseCpiList> getRows() {
        return rows;
    }

    public void setRows(List<ResponseCpiList> rows) {
        this.rows = rows;
    }


}
