/*
 * Public-field course catalog entry: texts, int ids and flags, a list of attached files, a
 * material and a play record, with no accessors.
 */
package com.sc.wxyk.entity;

import java.util.List;

//播放器返回  最新课程目录
public class CourseDirEntity {

    public String catalogName;
    public String createTime;
    public String lessonEndTime;
    public String lessonStartTime;
    public String liveId;
    /**
     * Starts as an empty string rather than null, and keeps it until something assigns another
     * value.
     */
    public String materialTypeKey = "";
    public String questionIds;

    public int audition;
    public int courseId;
    public int cpiId;
    public int id;
    public int openRecordTotal;
    public int parentId;
    public int replay;
    public int videoDuration;

    public List<CourseDirDatumEntity> datumList;
    public CourseDirMaterial material;

    public CoursePlayRecord coursePlayRecord;

    /**
     * A fresh record starts with duration 0 and finish 1, not all zeros, until assigned.
     */
    public static class CoursePlayRecord {
        public int duration = 0;
        public int finish = 1;
    }
}
