/*
 * Label for a user's name drawn on a canvas, sized from a Paint when created.
 */
package com.sc.lk.room.entity.data;

import android.graphics.Paint;

public class DrawNameEntity {

    public static DrawNameEntity create(Paint paint, int userId, String drawName) {
        DrawNameEntity drawNameEntity = new DrawNameEntity();
        drawNameEntity.userId = userId;
        drawNameEntity.drawName = drawName;

        drawNameEntity.width = paint.measureText(drawName);
        // Adds 20 pixels of padding to the measured text width, so text measuring 60 gives a width
        // of 80.
        drawNameEntity.width += 20;

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Ascent is negative, so ascent -30 and descent 8 give a height of 38.
        drawNameEntity.height = fontMetrics.descent - fontMetrics.ascent;

        return drawNameEntity;
    }

    public String drawName;
    public float  width;
    public float  height;
    private double x;
    private  double y;
    public int    userId;
    public boolean isShow;
    public long showTime;

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        // Lifts the label 20 pixels above the given point, so setY(100) makes getY() return 80.
        this.y = y - 20;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
