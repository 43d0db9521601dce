/*
 * Callbacks for an image download, each given the ImageView the download was started for.
 */
package com.sc.lk.education.chat.inface;

import android.widget.ImageView;

public interface DownLoadImageCallBack {
    public void ImageCallBack(ImageView img, String path);
    public void ImageDownError(ImageView img, int err, String path);
    public void ImageDownProgrss(ImageView img, int prog, int Max);
}
