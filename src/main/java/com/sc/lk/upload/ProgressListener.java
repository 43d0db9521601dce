package com.sc.lk.upload;

/**
 * 上传进度监听接口
 */
public interface ProgressListener {
    /**
     * 上传进度回调
     *
     * @param currentBytes 当前已上传的字节数
     * @param contentBytes 需要上传的总字节数
     * @param done         是否已经上传结束
     */
    void onProgress(long currentBytes, long contentBytes, boolean done);
}
