package com.sc.lk.room.view.littleboard.entity;

/**
 * State of a timed tool (timer, rush answer); time is in seconds.
 */
public class TimerState extends ToolState {

    /**
     * Seconds, not milliseconds: multiply by 1000 before passing to millisecond-based time APIs.
     */
    public long time;
}
