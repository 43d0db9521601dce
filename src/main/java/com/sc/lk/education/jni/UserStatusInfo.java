package com.sc.lk.education.jni;

public class UserStatusInfo {
    public int userId;//用户id
    /**
     * stat1 to stat3 arrive from native code and are stored through
     * UserManager.addUserMicStateInfo.
     */
    public int stat1;//上行码率
    public int stat2;//丢包
    public int stat3;//下行码率
}
