package com.sc.lk.room.view.littleboard.entity;

import java.util.List;

/**
 * Z-order of the classroom tools, topmost first, as tool type numbers.
 */
public class ToolIndex {

    /**
     * Index 0 is the topmost tool; each later entry lies beneath the ones before it.
     */
    public List<Integer> order;
}
