package com.sc.lk.education.jni;

/**
 * 媒体流
 * <p>
 * uid
 * 媒体类型  mediatype (支持单个和组合)
 * 视频类型  vt
 */
public class UserMedia {
    /**
     * _mediaType may be one type or a combination of them.
     */
    public int _userid;
    public int _mediaType;
    public int _vt;


    @Override
    public String toString() {
        return "_userid=" + _userid + ",_mediaType=" + _mediaType + ",_vt=" + _vt;
    }
}
