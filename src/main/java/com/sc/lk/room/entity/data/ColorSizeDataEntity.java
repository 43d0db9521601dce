/*
 * Adds stroke color, line width, notationLevel and penType to a positioned item.
 */
package com.sc.lk.room.entity.data;

import com.sc.lk.room.entity.ShapeColor;

public class ColorSizeDataEntity extends PositionDataEntity {
    public ShapeColor shapeColor;
    public String lineWidth;//笔的粗细，数字
    public String notationLevel;
    public int penType;
}
