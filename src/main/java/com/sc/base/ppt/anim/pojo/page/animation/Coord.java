package com.sc.base.ppt.anim.pojo.page.animation;

/**
 * 路径上的一个坐标，x、y是相对父布局宽高的比例。
 */
public class Coord {
    private float xPoint;
    private float yPoint;

    public float getxPoint() {
        return xPoint;
    }

    public void setxPoint(float xPoint) {
        this.xPoint = xPoint;
    }

    public float getyPoint() {
        return yPoint;
    }

    public void setyPoint(float yPoint) {
        this.yPoint = yPoint;
    }
}
