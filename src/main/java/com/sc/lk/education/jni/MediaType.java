/*
 * Bit flags for stream content: VIDEO 1, AUDIO 2, SCREEN 4 and COMMON_VIDEO2 8 combine by OR into
 * one mask, with named combinations such as COMMON_MEDIA 3 and COMMON_AVS 7. splitMediaType turns
 * a supported mask back into single flags, isVideo and isScreen test for one exact flag, and
 * keyConvert derives an int key from a user id and a type.
 */
package com.sc.lk.education.jni;

/**
 * 流格式
 */
public class MediaType {
    // 没有音视频数据
    public final static int NO_MEDIA = 0;
    // 视频数据
    public final static int VIDEO = 1;
    // 音频数据
    public final static int AUDIO = 2;
    // 屏幕数据
    public final static int SCREEN = 4;

    /**
     * Same value as SCREEN, so either name yields the same mask.
     */
    public final static int SCREEN_DATA = 4;
    // 音视频数据
    public final static int COMMON_MEDIA = VIDEO | AUDIO;
    public final static int COMMON_AUDIO = AUDIO;
    public final static int COMMON_VIDEO = VIDEO;
    // 音视频及屏幕数据
    public final static int COMMON_AVS = VIDEO | AUDIO | SCREEN;

    /**
     * A fourth bit, separate from VIDEO, AUDIO and SCREEN, so it combines with them by OR.
     */
    public final static int COMMON_VIDEO2 = 8;

    /**
     * Hashes the string uid-type, e.g. uid 12 and type 1 hash "12-1"; as a string hash, distinct
     * pairs may map to one key.
     */
    public static int keyConvert(int uid, int type){
        return (uid+"-"+type).hashCode();
    }

    /**
     * Exact comparison, so a combined mask such as COMMON_MEDIA (3) returns false even though it
     * contains VIDEO.
     */
    public static boolean isVideo(int type){
        return (type==VIDEO);
    }

    public static boolean isScreen(int type){
        return (type==SCREEN);
    }

    /**
     * Only the listed masks are split, e.g. 5 gives {VIDEO, SCREEN}; any other value, such as 0,
     * 10, 12, 13 or 14, returns null, so callers must check for null.
     */
    public static int[] splitMediaType(int mediaType){
        int[] types = null;
        switch (mediaType){
            case MediaType.AUDIO:
                types = new int[]{MediaType.AUDIO};
                break;
            case MediaType.VIDEO:
                types = new int[]{MediaType.VIDEO};
                break;
            case MediaType.COMMON_MEDIA:
                types = new int[]{MediaType.VIDEO,MediaType.AUDIO};
                break;
            case MediaType.SCREEN:
                types = new int[]{MediaType.SCREEN};
                break;
            case MediaType.VIDEO | MediaType.SCREEN:
                types = new int[]{MediaType.VIDEO,MediaType.SCREEN};
                break;
            case MediaType.AUDIO | MediaType.SCREEN:
                types = new int[]{MediaType.AUDIO,MediaType.SCREEN};
                break;
            case MediaType.VIDEO | MediaType.AUDIO | MediaType.SCREEN:
                types = new int[]{MediaType.VIDEO,MediaType.AUDIO,MediaType.SCREEN};
                break;
            case MediaType.COMMON_VIDEO2:
                types = new int[]{MediaType.COMMON_VIDEO2};
                break;
            case MediaType.COMMON_VIDEO2 | MediaType.VIDEO:
                types = new int[]{MediaType.VIDEO,MediaType.COMMON_VIDEO2};
                break;
            case MediaType.COMMON_VIDEO2 | MediaType.VIDEO | MediaType.AUDIO:
                types = new int[]{MediaType.VIDEO,MediaType.AUDIO,MediaType.COMMON_VIDEO2};
                break;
            case MediaType.COMMON_VIDEO2 | MediaType.VIDEO | MediaType.AUDIO | MediaType.SCREEN:
                types = new int[]{MediaType.VIDEO,MediaType.AUDIO,MediaType.SCREEN,MediaType.COMMON_VIDEO2};
                break;
        }
        return types;
    }
}
