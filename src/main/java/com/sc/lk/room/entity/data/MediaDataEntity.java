/*
 * Media file item with a play state and a playback position in seconds.
 */
package com.sc.lk.room.entity.data;

public class MediaDataEntity extends FileDataEntity {
    public int playStatus;//播放状态(0暂停 1播放)
    public int playSecond;//播放秒数(不能大于视频时长)
}
