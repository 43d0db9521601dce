/*
 * String codes for the viewType field of PositionDataEntity, naming the kind of item. "1" to "7"
 * are pen, text, image, document, audio, video and camera; "8" to "11" are further kinds, and
 * "301" is a third-party board format.
 */
package com.sc.lk.room.entity.data;

public class DataEntityType {
    public static final String VIEW_TYPE_PEN = "1";
    public static final String VIEW_TYPE_TXT = "2";
    public static final String VIEW_TYPE_IMG = "3";
    public static final String VIEW_TYPE_DOC = "4";
    public static final String VIEW_TYPE_AUD = "5";
    public static final String VIEW_TYPE_VID = "6";
    public static final String VIEW_TYPE_CAM = "7";
    public static final String VIEW_TYPE_DPT = "8";
    public static final String VIEW_TYPE_SSC = "9";
    public static final String VIEW_TYPE_LAP = "10";
    public static final String VIEW_TYPE_TXC = "11";

    //第三方白板需要转的格式（课堂端不使用此符号，只使用三板数据类型做标识）
    public static final String VIEW_TYPE_LMG = "301";
}
