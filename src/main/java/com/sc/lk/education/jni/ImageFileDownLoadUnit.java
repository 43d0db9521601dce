/*
 * Builds on FileDownLoadUnit through its no-argument constructor, so the parent's callback, v and
 * fileName fields stay unset. It keeps the image callback, the target ImageView and the file name
 * in its own private fields, read through the getters.
 */
package com.sc.lk.education.jni;

import android.util.Log;
import android.widget.ImageView;

import com.sc.lk.education.chat.inface.DownLoadImageCallBack;

/**
 * 开放文件图片下载
 */
public class ImageFileDownLoadUnit extends FileDownLoadUnit {
    private ImageView imageView;
    /**
     * Hides the parent's public fileName; code reading FileDownLoadUnit.fileName on this object
     * gets null.
     */
    private String fileName;
    private DownLoadImageCallBack imageCallBack;

    public ImageFileDownLoadUnit(final int mUserId, int mRoomId, final int teacherId, String fileName, final String mToken, final String mIp,
                                 final int mPort, final String tag, final DownLoadImageCallBack b,ImageView im) {
        super();
        Log.e("FileDownLoadUnit", "fileName:" + fileName);
        Log.e("FileDownLoadUnit", "mRoomId:" + mRoomId);
        this.imageCallBack = b;
        this.imageView = im;
        this.fileName = fileName ;
    }

    public ImageView getIm() {
        return imageView;
    }

    public String getFileName() {
        return fileName;
    }

    public DownLoadImageCallBack getB() {
        return imageCallBack;
    }
}
