package com.sc.lk.room.entity;

import com.sc.lk.education.jni.UserMediaBack;

/**
 * Per-user media state: the UserMediaBack object from the jni package plus name, audio state,
 * temporary grant, hand-up flag and trophy count.
 */
public class MediaInfo {
    public UserMediaBack mediaBack;
    public String userName;
    public int    audioState; //0表示没有麦克风 1表示静音 2表示开启
    public boolean isAuthority;//是否有老师临时授权
    public boolean isHandUp;//是否举手
    public int    trophyCount;//奖杯数量
}
