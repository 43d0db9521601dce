/*
 * Public-field material record: one flag, three ints and five strings, with no accessors or
 * checks.
 */
package com.sc.wxyk.entity;

public class CourseDirMaterial {
    public boolean teacherQuestion;
    public int id;
    public int maxUsers;
    public int teacherId;
    public String articleContext;
    public String articleSummary;
    public String fastDfsPath;
    public String name;
    public String nfrTempPath;
}
