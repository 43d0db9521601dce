/*
 * Carries a user id and media type pair, which NativeMethodCallBack reads to route media opens,
 * closes and existing-media snapshots.
 */
package com.sc.lk.education.jni;

/**
 * 回调当前用户（userId）和对应的流（mediaType）
 *
 */
public class UserMediaBack {
    public int userId;
    public int mediaType;

    public UserMediaBack() {
    }

    public UserMediaBack(int userId, int mediaType) {
        this.userId = userId;
        this.mediaType = mediaType;
    }


    @Override
    public String toString() {
        return "{userId=" + userId + ",mediaType=" + mediaType + "}";
    }
}
