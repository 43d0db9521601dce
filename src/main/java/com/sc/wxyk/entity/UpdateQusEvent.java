package com.sc.wxyk.entity;

/**
 * There is no constructor or setter here, so nothing in this class moves these fields away from
 * false and 0.
 */
public class UpdateQusEvent {

    private boolean qa;
    private int teacherId;
    private int catalogId;

    public boolean isQa() {
        return qa;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getCatalogId() {
        return catalogId;
    }
}
