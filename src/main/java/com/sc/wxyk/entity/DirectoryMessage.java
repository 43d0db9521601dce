/*
 * Public-field message with an int code, course id, type and teacher texts, and a directory entry.
 */
package com.sc.wxyk.entity;

//班课详情页目录管理,以及评价管理选择不同的班
public class DirectoryMessage {
    public int         what;
    public int         courseId;
    public String      courseType;
    public String      teacherName;
    public CourseDetailEntity.DirectoryEntity directoryEntity;
}
