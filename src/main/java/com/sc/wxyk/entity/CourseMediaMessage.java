/*
 * Public-field message: an int code, video code, course name, catalog id.
 */
package com.sc.wxyk.entity;

//媒体界面发送到目录管理的message
public class CourseMediaMessage {
    public int what;
    public String videoCode;
    public String courseName;
    public int catalogId;
}
