/*
 * Immutable record of a course id, catalog id, package course id and material id plus a recorded
 * time, all fixed at construction.
 */
package com.sc.wxyk.entity;

public class AddRecordTimeEntity {

    private final int courseId;
    private final int catalogId;
    private final int packCourseId;
    /**
     * Kept as a long, so values beyond the int range fit.
     */
    private final long recordTime;
    private final int materialId;

    public AddRecordTimeEntity(int courseId, int catalogId, int packCourseId, long recordTime, int materialId) {
        this.courseId = courseId;
        this.catalogId = catalogId;
        this.packCourseId = packCourseId;
        this.recordTime = recordTime;
        this.materialId = materialId;
    }
}
