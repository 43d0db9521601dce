package com.sc.lk.room.view.littleboard.entity;

/**
 * State of a little board (pen or text): the students it is handed to and its content.
 */
public class BoardState extends ToolState {

    /**
     * Kept as one string as received; nothing here splits it.
     */
    public String uuids;
    public String boardInfo;
}
