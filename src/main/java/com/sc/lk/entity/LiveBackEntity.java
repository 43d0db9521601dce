/*
 * Holds one live-playback record. It includes a raw rewatchUrl string and a parsed list of video
 * variants, each with size, timing, format and a file URL.
 */
package com.sc.lk.entity;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class LiveBackEntity {

    public String id;
    public String courseId;
    public String cpiId;
    public String lessonId;
    public String materialId;
    public String videoType;
    public String videoName;
    public String rewatchUrl;
    public String status;
    public String createTime;
    public String updateTime;

    public List<ReWatchUrl> reWatchUrls;

    /**
     * Uses fastjson to parse a JSON array string into ReWatchUrl objects. It does not set
     * reWatchUrls itself; the caller assigns the result.
     */
    public static List<ReWatchUrl> convertReWatchUrls(String str) {
        return JSONArray.parseArray(str, ReWatchUrl.class);
    }

    /**
     * Every field is a String, even numeric ones like Width or Duration, so callers convert them
     * as needed.
     */
    public static class ReWatchUrl {

        public String Width;
        public String Height;
        public String Duration;
        public String StartTime;
        public String FinishTime;
        public String FileUrl;
        public String Fps;
        public String Bitrate;
        public String Size;
        public String Definition;
        public String Format;
        public String Encrypt;
        public String Status;
        public String JobId;
        public String IsAudio;
    }

}
