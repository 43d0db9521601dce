/*
 * Holds one video payload per instance in the underscore fields and a separate, shared one in the
 * static fields.
 */
package com.sc.lk.education.jni;

/*视频数据*/
public class UiVideoData {

    public byte[] _data;
    public int _len;
    public int _userid;
    public int _mediatype;

    /*h264视频数据*/
    public static byte[] data;
    public static int len;
    public static int userid;//哪个用户
    public static int mediatype;//媒体类型（共享等）

}
