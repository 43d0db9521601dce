/*
 * Holds one content string behind a getter and setter.
 */
package com.sc.lk.education.model.bean;

public class SpinnerBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
