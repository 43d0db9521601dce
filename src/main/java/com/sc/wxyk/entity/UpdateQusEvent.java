/*
 * Mutable holder for a qa flag, a teacher id and a catalog id, filled through setters. Any field
 * that is not set keeps false or 0.
 */
package com.sc.wxyk.entity;

public class UpdateQusEvent {

    private boolean qa;
    private int teacherId;
    private int catalogId;

    public boolean isQa() {
        return qa;
    }

    public void setQa(boolean qa) {
        this.qa = qa;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getCatalogId() {
        return catalogId;
    }
}
