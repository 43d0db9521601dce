/*
 * Plain holder for a video item on a page: content type, file name, X and Y position, and width
 * and height. It matches AudioInfo apart from the two size fields. Every field is nullable and set
 * through an unchecked setter, so a value never set reads back as null when the video is placed.
 */
package com.sc.ppt.pojo.page;

/**
 * 视频信息
 *
 */
public class VideoInfo {
    private String contentType; // 类型

    private String videoName;  // 文件名

    private Float videoTop;    // 视频文件的Y坐标

    private Float videoLeft;    // 视频文件的X坐标

    private Float videoWidth;    // 视频文件的宽度

    private Float videoHeight;    // 视频文件的高度

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public Float getVideoTop() {
        return videoTop;
    }

    public void setVideoTop(Float videoTop) {
        this.videoTop = videoTop;
    }

    public Float getVideoLeft() {
        return videoLeft;
    }

    public void setVideoLeft(Float videoLeft) {
        this.videoLeft = videoLeft;
    }

    public Float getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(Float videoWidth) {
        this.videoWidth = videoWidth;
    }

    public Float getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(Float videoHeight) {
        this.videoHeight = videoHeight;
    }
}
