/*
 * Plain holder for a GIF on a page: its file name and its Y and X coordinates. All three fields
 * are nullable and set through plain setters without checks.
 */
package com.sc.ppt.pojo.page;

/**
 * gif 图片信息
 *
 */
public class GifInfo {

    private String gifName;  // gif 文件名
    private Float gifTop;    // gif文件的Y坐标
    private Float gifLeft;   // gif文件的X坐标

    public String getGifName() {
        return gifName;
    }

    public void setGifName(String gifName) {
        this.gifName = gifName;
    }

    public Float getGifTop() {
        return gifTop;
    }

    public void setGifTop(Float gifTop) {
        this.gifTop = gifTop;
    }

    public Float getGifLeft() {
        return gifLeft;
    }

    public void setGifLeft(Float gifLeft) {
        this.gifLeft = gifLeft;
    }
}
