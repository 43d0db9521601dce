/*
 * Holds one chat record as public fields on top of the base uuid and ccrId, with no logic of its
 * own.
 */
package com.sc.lk.room.entity;

public class ChatHistoryMessage extends ChatBaseMessage {
    public String ccrContent;
    public int    ccrType;
    public String createTime;
    public String uiHeadimg;
    public int    uiId;
    public String uiNickname;
}
