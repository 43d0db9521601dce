/*
 * Immutable event holding a catalog id, a teacher id and a qa flag, all set once in the
 * constructor and exposed only through getters.
 */
package com.sc.wxyk.entity;

public class QaEvent {

    private final int catalogId;
    private final int teacherId;
    private final boolean qa;

    public QaEvent(int catalogId, int teacherId, boolean qa) {
        this.catalogId = catalogId;
        this.teacherId = teacherId;
        this.qa = qa;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public boolean isQa() {
        return qa;
    }
}
