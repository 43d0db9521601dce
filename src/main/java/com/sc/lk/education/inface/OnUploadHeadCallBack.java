/*
 * Callback that hands back an object key string as the upload result.
 */
package com.sc.lk.education.inface;

public interface OnUploadHeadCallBack {

    void uploadHeadCallBackResult(String objectKey);
}
