/*
 * Splits an Android int color into a, r, g and b channels and packs them back. color2Argb caches
 * one ShapeColor per distinct int in a static map, so repeated calls for the same color return the
 * same shared instance. Changing its fields changes it for every caller.
 */
package com.sc.lk.room.entity;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端传输有通道透明
 */
public class ShapeColor {

    private static final Map<Integer, ShapeColor> SHAPE_COLORS = new HashMap<>();

    public static ShapeColor color2Argb(int color) {
        ShapeColor shapeColor = SHAPE_COLORS.get(color);
        if (shapeColor == null) {
            shapeColor = new ShapeColor();
            shapeColor.a = Color.alpha(color);
            shapeColor.r = Color.red(color);
            shapeColor.g = Color.green(color);
            shapeColor.b = Color.blue(color);
            SHAPE_COLORS.put(color, shapeColor);
        }
        return shapeColor;
    }

    /**
     * Inverse of color2Argb: a=255, r=255, g=0, b=0 gives 0xFFFF0000.
     */
    public static int argb2Color(ShapeColor shapeColor) {
        return Color.argb(shapeColor.a, shapeColor.r, shapeColor.g, shapeColor.b);
    }

    public int a;
    public int r;
    public int g;
    public int b;
}
