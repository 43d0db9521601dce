/*
 * Adds width and height as boxed Floats, which stay null until set.
 */
package com.sc.lk.room.entity.data;

public class PositionSizeDataEntity extends PositionDataEntity {
    public Float width;
    public Float height;
}
