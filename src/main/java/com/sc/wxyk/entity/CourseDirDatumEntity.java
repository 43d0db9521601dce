/*
 * Two public strings, a url and a name, with no logic.
 */
package com.sc.wxyk.entity;

public class CourseDirDatumEntity {
    public String url;
    public String name;
}
