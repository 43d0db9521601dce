package com.sc.lk.education.jni;

/*
 * mcu状态
 *
 *
 */
public class UserMediaState {
    /**
     * Package-private static fields: one shared state only, not one per user.
     */
    static int userid;

    /*
     * 状态  1 打开 0 关闭
     *
     */
    static int state;

    /*
     * 保留
     *
     */
    static int t;
}
