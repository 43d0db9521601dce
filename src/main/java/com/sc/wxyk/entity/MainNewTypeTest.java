/*
 * Holds one title string. toString prints it in single quotes, so a null title shows as 'null'.
 */
package com.sc.wxyk.entity;

public class MainNewTypeTest {

    private String allTitle;

    public String getAllTitle() {
        return allTitle;
    }

    public void setAllTitle(String allTitle) {
        this.allTitle = allTitle;
    }

    @Override
    public String toString() {
        return "MainNewTypeTest{" +
                "allTitle='" + allTitle + '\'' +
                '}';
    }


}
