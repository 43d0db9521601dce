package com.sc.lk.room.view.littleboard.entity;

/**
 * State of a classroom tool (little board, timer, rush answer, random select) as it is sent to
 * the room and read back from the room's history; rect is the wire form of toolRect.
 */
public class ToolState {

    public int status;
    public int uuid;
    public String intime;
    public String rect;
    /**
     * Parsed form of rect; nothing in this class keeps the two in step.
     */
    public ToolRect toolRect;
}
