/*
 * Parses and prints a tool's fractional rectangle in the comma form "x,y,w,h" used on the wire.
 */
package com.sc.lk.room.view.littleboard.entity;

import android.text.TextUtils;

/**
 * Position and size of a tool as fractions of its container; its wire form is "x,y,w,h".
 */
public class ToolRect {

    public float x;
    public float y;
    public float w;
    public float h;

    public static ToolRect convert(String rect) {
        ToolRect toolRect = new ToolRect();
        // Null or empty input, or a string without exactly four parts, gives all zeros; a
        // non-numeric part makes parseFloat throw NumberFormatException.
        if (TextUtils.isEmpty(rect)) {
            return toolRect;
        }
        String[] values = rect.split(",");
        if (values.length == 4) {
            toolRect.x = Float.parseFloat(values[0]);
            toolRect.y = Float.parseFloat(values[1]);
            toolRect.w = Float.parseFloat(values[2]);
            toolRect.h = Float.parseFloat(values[3]);
        }
        return toolRect;
    }

    public static String convert2String(ToolRect toolRect) {
        return toolRect.x + "," + toolRect.y + "," + toolRect.w + "," + toolRect.h;
    }
}
