/*
 * Course id, int code and an untyped payload that receivers must cast.
 */
package com.sc.wxyk.entity;

public class CourseMsg {
    public int courseId;
    public int msg;
    public Object obj;
}
