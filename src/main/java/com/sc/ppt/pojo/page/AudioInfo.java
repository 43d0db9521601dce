/*
 * Plain holder for an audio item on a page: a content type, a file name and the item's position as
 * X and Y coordinates. Every field is a nullable boxed value or String with a plain getter and
 * setter, and nothing checks them.
 */
package com.sc.ppt.pojo.page;

/**
 * 音频 信息
 *
 */
public class AudioInfo {

    private String contentType; // 类型

    private String audioName;  // 文件名

    private Float audioTop;    // 音频文件的Y坐标

    private Float audioLeft;    // 音频文件的X坐标

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public Float getAudioTop() {
        return audioTop;
    }

    public void setAudioTop(Float audioTop) {
        this.audioTop = audioTop;
    }

    public Float getAudioLeft() {
        return audioLeft;
    }

    public void setAudioLeft(Float audioLeft) {
        this.audioLeft = audioLeft;
    }
}
