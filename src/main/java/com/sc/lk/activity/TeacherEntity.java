/*
 * Plain data holder for one teacher offer: an id, a name, and a price and a time kept as text, all
 * read and written through getters and setters.
 */
package com.sc.lk.activity;

public class TeacherEntity {

    private int id;
    private String teacherName;
    /**
     * The price stays a String, so no number formatting or arithmetic happens here.
     */
    private String coursePrice;
    private String courseTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(String coursePrice) {
        this.coursePrice = coursePrice;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }
}
