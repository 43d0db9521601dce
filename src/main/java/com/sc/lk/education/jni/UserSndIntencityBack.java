/*
 * Pairs a user id with a sound intensity level; NativeMethodCallBack forwards lists of these
 * unchanged to LocalEvent from soundIntencityInfo.
 */
package com.sc.lk.education.jni;

/*
 * 录音回调，此为录音或播音音量
 *
 *
 */
public class UserSndIntencityBack {

    public int userId;
    public int soundIntencity;//音量

    public UserSndIntencityBack() {
    }

    public UserSndIntencityBack(int userId, int soundIntencity) {
        this.userId = userId;
        this.soundIntencity = soundIntencity;
    }


    @Override
    public String toString() {
        return "{userId=" + userId + ",soundIntencity=" + soundIntencity + "}";
    }
}
