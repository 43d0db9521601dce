/*
 * Holds only the callback through which the request code of a granted permission is reported.
 */
package com.sc.lk.education.utils;

/**
 * 权限申请结果的回调。
 */
public class PermissionUtils {

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }
}
