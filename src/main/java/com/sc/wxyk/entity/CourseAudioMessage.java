/*
 * Carries two int positions for audio playback, total and current; setters store any value without
 * range checks, so current may exceed total.
 */
package com.sc.wxyk.entity;

//课程音频播放进度消息
public class CourseAudioMessage {

    private int allDuration;
    private int currentDuration;

    public int getAllDuration() {
        return allDuration;
    }

    public void setAllDuration(int allDuration) {
        this.allDuration = allDuration;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }
}
