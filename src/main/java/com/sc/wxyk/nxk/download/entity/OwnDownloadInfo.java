package com.sc.wxyk.nxk.download.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A downloaded file kept in the local database; downloads are looked up by course name.
 */
@Entity
public class OwnDownloadInfo {

    @Id
    private Long id;
    private String courseName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
