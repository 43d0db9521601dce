/*
 * Carries one ResponseCpiList entry: a row of identifiers, names, date and time strings,
 * connection strings and counters, each exposed through a getter and setter pair with no
 * validation or conversion. ResponseCoursesList holds lists of these in its stuCourseList,
 * teachCourseList and rows fields. Most fields are Strings and stay null until set. The few
 * primitive fields carry Java defaults instead, which a reader cannot tell apart from a value set
 * explicitly.
 */
package com.sc.lk.education.model.http.response;

/**
 * Every field is a String or a primitive, so no field type here blocks default Java serialization
 * of an instance.
 */
public class ResponseCpiList implements java.io.Serializable {

    /**
     * courseDoitStatus and courseRole are plain text with no set of allowed values enforced here;
     * callers decide what they mean.
     */
    private String courseDoitStatus;
    private String courseRole;
    private String ciId;
    private String ciName;
    /**
     * The begin time, date and end time are three separate Strings; nothing here combines them,
     * parses them or checks that the begin time comes before the end time.
     */
    private String cpiBeginTime;
    private String cpiDate;
    private String cpiEndTime;
    private String cpiFlag;
    private String cpiId;
    /**
     * cpiLong is a String, not a number, so any arithmetic needs parsing by the caller, and a
     * non-numeric value is stored as readily as a numeric one.
     */
    private String cpiLong;
    private String cpiName;
    private String headImg;
    private String isOnline;
    /**
     * The address and port are kept as two independent Strings; mcuPort is not parsed, so no range
     * check applies to it and an out-of-range or empty port is accepted.
     */
    private String mcuIpAddress;
    private String mcuPort;
    private String niId;
    private String niName;
    private String principalId;
    private String stageNumber;
    /**
     * status is the only int field; an instance whose setter was never called reports 0, which
     * cannot be told apart from a status explicitly set to 0.
     */
    private int status;
    private String teacherName;
    private String tiId;
    private String uiId;

    /**
     * This block repeats, name for name, the twelve counter fields of ResponseCoursesList, all
     * Strings, with no link to the fields of any ResponseCoursesList that holds this entry.
     */
    private String awardTotal;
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
     * teacherScore is a String like the counters above, so a score is not bounded or parsed here.
     */
    private String teacherScore;
    private String ciType;
    /**
     * timeFlag defaults to false and useTime to 0L; useTime is a long, so it can hold values
     * beyond the int range, and negative values are accepted because the setter does not check.
     */
    private boolean timeFlag;
    private long useTime;

    public String getCourseDoitStatus() {
        return courseDoitStatus;
    }

    public void setCourseDoitStatus(String courseDoitStatus) {
        this.courseDoitStatus = courseDoitStatus;
    }

    public String getCourseRole() {
        return courseRole;
    }

    public void setCourseRole(String courseRole) {
        this.courseRole = courseRole;
    }

    public String getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(String principalId) {
        this.principalId = principalId;
    }

    public String getCiType() {
        return ciType;
    }

    public void setCiType(String ciType) {
        this.ciType = ciType;
    }

    /**
     * This boolean getter uses the is prefix, so bean-style introspection sees the property as
     * timeFlag.
     */
    public boolean isTimeFlag() {
        return timeFlag;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public long getUseTime() {
        return useTime;
    }

    public void setUseTime(long useTime) {
        this.useTime = useTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * Returns the primitive directly, so callers never see null here, unlike the String getters.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getCiName() {
        return ciName;
    }

    public void setCiName(String ciName) {
        this.ciName = ciName;
    }

    public String getCpiBeginTime() {
        return cpiBeginTime;
    }

    public void setCpiBeginTime(String cpiBeginTime) {
        this.cpiBeginTime = cpiBeginTime;
    }

    public String getCpiDate() {
        return cpiDate;
    }

    public void setCpiDate(String cpiDate) {
        this.cpiDate = cpiDate;
    }

    public String getCpiEndTime() {
        return cpiEndTime;
    }

    public void setCpiEndTime(String cpiEndTime) {
        this.cpiEndTime = cpiEndTime;
    }

    public String getCpiFlag() {
        return cpiFlag;
    }

    public void setCpiFlag(String cpiFlag) {
        this.cpiFlag = cpiFlag;
    }

    public String getCpiId() {
        return cpiId;
    }

    public void setCpiId(String cpiId) {
        this.cpiId = cpiId;
    }

    public String getCpiLong() {
        return cpiLong;
    }

    public void setCpiLong(String cpiLong) {
        this.cpiLong = cpiLong;
    }

    public String getCpiName() {
        return cpiName;
    }

    public void setCpiName(String cpiName) {
        this.cpiName = cpiName;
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

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getNiId() {
        return niId;
    }

    public void setNiId(String niId) {
        this.niId = niId;
    }

    public String getNiName() {
        return niName;
    }

    public void setNiName(String niName) {
        this.niName = niName;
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

    public String getStageNumber() {
        return stageNumber;
    }

    public void setStageNumber(String stageNumber) {
        this.stageNumber = stageNumber;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherScore() {
        return teacherScore;
    }

    public void setTeacherScore(String teacherScore) {
        this.teacherScore = teacherScore;
    }

    public String getTiId() {
        return tiId;
    }

    public void setTiId(String tiId) {
        this.tiId = tiId;
    }

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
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

    public String getMcuIpAddress() {
        return mcuIpAddress;
    }

    public void setMcuIpAddress(String mcuIpAddress) {
        this.mcuIpAddress = mcuIpAddress;
    }

    public String getMcuPort() {
        return mcuPort;
    }

    public void setMcuPort(String mcuPort) {
        this.mcuPort = mcuPort;
    }
}
