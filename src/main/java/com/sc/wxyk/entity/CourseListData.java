/*
 * Two public strings, a course name and a URL, no logic.
 */
package com.sc.wxyk.entity;

public class CourseListData {
    public String courseName;
    public String courseUrl;
}
