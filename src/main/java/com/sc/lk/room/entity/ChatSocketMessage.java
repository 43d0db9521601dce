/*
 * Chat message shape for socket traffic, with public fields for content, sender, receiver, send
 * time and countDown, and no behaviour.
 */
package com.sc.lk.room.entity;

public class ChatSocketMessage extends ChatBaseMessage {

    public String content;
    public int    countDown;
    public String msgSendTime;
    public int    reviceUserId;
    public int    sendUserId;
    public String sendUserImg;
    public String sendUsername;
    public int    typeId;
}
