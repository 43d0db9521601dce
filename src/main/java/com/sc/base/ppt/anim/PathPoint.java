package com.sc.base.ppt.anim;

/**
 * 路径上的一个点：移动、直线或二阶贝塞尔曲线的终点（曲线带一个控制点）。
 */
public class PathPoint {
    public static final int MOVE = 0;
    public static final int LINE = 1;
    public static final int SECOND_CURVE = 2;

    public float mX;
    public float mY;
    public float mContorl0X;
    public float mContorl0Y;
    public int mOperation;

    private PathPoint(int operation, float x, float y) {
        mOperation = operation;
        mX = x;
        mY = y;
    }

    public static PathPoint moveTo(float x, float y) {
        return new PathPoint(MOVE, x, y);
    }

    public static PathPoint lineTo(float x, float y) {
        return new PathPoint(LINE, x, y);
    }

    public static PathPoint secondBesselCurveTo(float c0X, float c0Y, float x, float y) {
        PathPoint point = new PathPoint(SECOND_CURVE, x, y);
        point.mContorl0X = c0X;
        point.mContorl0Y = c0Y;
        return point;
    }
}
