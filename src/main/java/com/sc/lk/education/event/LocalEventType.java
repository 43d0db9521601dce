/*
 * Integer type codes for app-local events, sharing the 0x0009 high word.
 */
package com.sc.lk.education.event;

public class LocalEventType {
    public static final int UPDATE_USER =0x00090001;
    public static final int EXIST_MEDIA_LIST = 0x00090002;
    public static final int ROOM_SWITCH_VIDEO = 0x00090003;
}
