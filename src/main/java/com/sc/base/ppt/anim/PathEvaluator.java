/*
 * Interpolates a position between two PathPoint keyframes, taking the segment shape from the end
 * point's mOperation.
 */
package com.sc.base.ppt.anim;

import android.animation.TypeEvaluator;

/**
 这是一个继承自TypeEvaluator的类，实现TypeEvaluator接口中的evaluate方法
 evaluate方法中的T类型则是对应属性中的Object类型
 */
public class PathEvaluator implements TypeEvaluator<PathPoint> {


    /**
     * fraction 时间因子  因为一段属性动画可能有几个不同的状态构成，当到达下一段状态的时候我们需要对比前一段动画，我们会使用到因子来处理
     * 属性动画运行时，会调用这个方法，需要的计算参数都在这个方法里面实现
     */
    @Override
    public PathPoint evaluate(float fraction, PathPoint startValue, PathPoint endValue) {


        float t = 1 - fraction;
        float x;
        float y;
        //操作类型
        if (endValue.mOperation == 2) { //曲线

            // Operation 2 is a quadratic Bézier from the start point through the end point's
            // control point to the end point. For example, fraction 0.5, start (0,0), control
            // (100,0) and end (100,100) give x = 0 + 50 + 25 = 75 and y = 25.
            x = (t * t * startValue.mX) + (2 * t * fraction * endValue.mContorl0X)
                    + (fraction * fraction * endValue.mX);


            y = (t * t * startValue.mY) + (2 * t * fraction * endValue.mContorl0Y)
                    + (fraction * fraction * endValue.mY);
        } else if (endValue.mOperation == 1) { //直线

            x = startValue.mX + (endValue.mX - startValue.mX) * fraction;
            y = startValue.mY + (endValue.mY - startValue.mY) * fraction;

        } else {
            // Any other operation value jumps straight to the end point for the whole segment.
            x = endValue.mX;
            y = endValue.mY;

        }
        return PathPoint.moveTo(x, y);
    }

}
