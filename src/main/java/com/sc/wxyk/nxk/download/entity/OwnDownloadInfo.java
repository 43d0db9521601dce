/*
 * greenDAO entity with an auto-increment key and a course name. The generated DAO builds rows
 * through the two constructors and reads fields through the accessors.
 */
package com.sc.wxyk.nxk.download.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 本地下载记录（greenDAO 实体，表 OWN_DOWNLOAD_INFO）
 */
@Entity
public class OwnDownloadInfo {
    /**
     * The key is a Long rather than a long, so a null id lets greenDAO assign the next key on
     * insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String courseName;

    public OwnDownloadInfo(Long id, String courseName) {
        this.id = id;
        this.courseName = courseName;
    }

    public OwnDownloadInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
