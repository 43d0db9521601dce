/*
 * Base data holder with the uuid and ccrId fields shared by both chat message types.
 */
package com.sc.lk.room.entity;

public class ChatBaseMessage {
    public String uuid;
    public int    ccrId;
}
