/*
 * Plain holders for four kinds of view animation settings (fade, move, scale and rotation), each a
 * static nested class made only of public fields, with no behaviour.
 */
package com.sc.base.ppt.data;

@SuppressWarnings("unused")
public class Anim {

    public static class isAlpha {

        public float fromAlpha;
        public float toAlpha;
        /**
         * The duration is a long, while the start and end values are floats.
         */
        public long durTime;

    }

    public static class isTranslate {

        public float fromXValue;

        public float toXValue;

        public float fromYValue;
        public float toYValue;

        public long durTime;
        public int fromXType;
        public int toXType;
        public int fromYType;
        public int toYType;

    }

    /**
     * Unlike the fade, move and rotation holders, the scale holder has no duration field.
     */
    public static class isScale {

        public float fromX;
        public float toX;

        public float fromY;
        public float toY;

        public int xType;
        public float xValue;

        public int yType;
        public float yValue;

    }

    public static class isRotate {

        public float fromDegrees;
        public float toDegrees;
        public long durTime;

        public float pivotXValue;
        public float pivotYValue;

        public boolean rotationX;
        public boolean rotationY;

        public int pivotXType;
        public int pivotYType;

    }
}
