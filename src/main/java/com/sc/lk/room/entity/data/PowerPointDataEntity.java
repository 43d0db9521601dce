/*
 * Slide file item; groupIndex starts at -1 and playStatus at 1, so a new instance reads as
 * playing.
 */
package com.sc.lk.room.entity.data;

public class PowerPointDataEntity extends FileDataEntity {
    public int groupIndex = -1;
    public int page;//第几页(从第X页到第X(这字段不用)页)
    public int nowPage;//到第X页(当前第X页)
    public int playStatus = 1;//播放状态(0暂停 1播放)
}
