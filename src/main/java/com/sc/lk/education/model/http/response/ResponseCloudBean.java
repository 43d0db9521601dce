/*
 * Carries one courseware resource record from an HTTP response: identifiers, file name, size and
 * type, paths, counters, prices, sync flag and conversion status. Every field is a String,
 * including counts, prices, flags and timestamps, so any arithmetic, comparison or date handling
 * must parse the value first and allow for null or non-numeric text. Each field has one getter and
 * setter pair that stores and returns the reference as given, with no defaults, validation or
 * derived values.
 */
package com.sc.lk.education.model.http.response;

import java.io.Serializable;

/**
 * 课件云
 */

public class ResponseCloudBean implements Serializable {

    /**
     * No constructor or initializer assigns any field, so each one stays null until it is set;
     * code that reads any getter must allow for null.
     */
    private String ciId;//:课程Id
    private String cpiId;//:章节Id
    private String nfrName;
    /**
     * The size is text, so summing or formatting sizes means parsing it first; this class does not
     * fix a unit for it.
     */
    private String nfrSize;
    private String nfrType;
    private String nfrId;
    /**
     * This field is spelled nrf while its neighbours use nfr; its getter and setter use the same
     * spelling, so the bean property name is nrfParentId.
     */
    private String nrfParentId;//:53,
    private String nfrDesc;
    private String niId;
    private String nfrSource;//:2,
    private String isGrant;//:1,
    private String createTime;
    private String niName;
    private String niLinkName;
    private String isSync;//:0
    private String nfrStatus;
    private String uiId;//:"-1",
    private String videoId;//:"0961e86164f24caca75c1da96c5f8dda",
    private String updateTime;//:"2018-11-19 11:42:37",
    private String teacherName;
    /**
     * downCount and watchCount hold counts as strings; changing one locally means parse, add, then
     * format back, e.g. "5" parses to 5, plus one is 6, stored as "6".
     */
    private String downCount;//: "5",
    private String noId;
    private String watchCount;//: "39",
    private String nfrTempPath;
    private String nfrFdfsPath;
    /**
     * The price is held as text; converting it to a number is left entirely to the caller.
     */
    private String nfrPrice;//: "0.00",
    private String isFree;//: "0",
    /**
     * progress is a string as well, so turning it into a bar position needs parsing, and null
     * means it was never set.
     */
    private String progress;//转换进度条
    /**
     * The status codes are strings, so checks must use string equality such as
     * "2".equals(getConvertStatus()), which also copes with null; == compares references and
     * cannot be relied on.
     */
    private String convertStatus;//转换状态 -1有错误 0等待转换  1转换中 2转换完成
    private String resourceState;//云资源教学资料的状态

    public String getCiId() {
        return ciId;
    }

    public void setCiId(String ciId) {
        this.ciId = ciId;
    }

    public String getCpiId() {
        return cpiId;
    }

    public void setCpiId(String cpiId) {
        this.cpiId = cpiId;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getNfrSource() {
        return nfrSource;
    }

    public void setNfrSource(String nfrSource) {
        this.nfrSource = nfrSource;
    }

    public String getNiId() {
        return niId;
    }

    public void setNiId(String niId) {
        this.niId = niId;
    }

    public String getNiLinkName() {
        return niLinkName;
    }

    public void setNiLinkName(String niLinkName) {
        this.niLinkName = niLinkName;
    }

    public String getNiName() {
        return niName;
    }

    public void setNiName(String niName) {
        this.niName = niName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDownCount() {
        return downCount;
    }

    public void setDownCount(String downCount) {
        this.downCount = downCount;
    }

    public String getIsGrant() {
        return isGrant;
    }

    public void setIsGrant(String isGrant) {
        this.isGrant = isGrant;
    }

    public String getNfrDesc() {
        return nfrDesc;
    }

    public void setNfrDesc(String nfrDesc) {
        this.nfrDesc = nfrDesc;
    }

    public String getNfrFdfsPath() {
        return nfrFdfsPath;
    }

    public void setNfrFdfsPath(String nfrFdfsPath) {
        this.nfrFdfsPath = nfrFdfsPath;
    }

    public String getNfrId() {
        return nfrId;
    }

    public void setNfrId(String nfrId) {
        this.nfrId = nfrId;
    }

    public String getNfrName() {
        return nfrName;
    }

    public void setNfrName(String nfrName) {
        this.nfrName = nfrName;
    }

    public String getNfrPrice() {
        return nfrPrice;
    }

    public void setNfrPrice(String nfrPrice) {
        this.nfrPrice = nfrPrice;
    }

    public String getNfrSize() {
        return nfrSize;
    }

    public void setNfrSize(String nfrSize) {
        this.nfrSize = nfrSize;
    }

    public String getNfrStatus() {
        return nfrStatus;
    }

    public void setNfrStatus(String nfrStatus) {
        this.nfrStatus = nfrStatus;
    }

    public String getNfrTempPath() {
        return nfrTempPath;
    }

    public void setNfrTempPath(String nfrTempPath) {
        this.nfrTempPath = nfrTempPath;
    }

    public String getNfrType() {
        return nfrType;
    }

    public void setNfrType(String nfrType) {
        this.nfrType = nfrType;
    }

    public String getNrfParentId() {
        return nrfParentId;
    }

    public void setNrfParentId(String nrfParentId) {
        this.nrfParentId = nrfParentId;
    }

    public String getUiId() {
        return uiId;
    }

    public void setUiId(String uiId) {
        this.uiId = uiId;
    }

    public String getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(String watchCount) {
        this.watchCount = watchCount;
    }

    public String getNoId() {
        return noId;
    }

    public void setNoId(String noId) {
        this.noId = noId;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getConvertStatus() {
        return convertStatus;
    }

    public void setConvertStatus(String convertStatus) {
        this.convertStatus = convertStatus;
    }

    /**
     * resourceState is stored apart from nfrStatus and convertStatus; this class does not relate
     * the three in any way.
     */
    public String getResourceState() {
        return resourceState;
    }

    public void setResourceState(String resourceState) {
        this.resourceState = resourceState;
    }
}
