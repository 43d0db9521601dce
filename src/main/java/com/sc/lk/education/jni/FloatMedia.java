/*
 * Position and size stored as fixed-point integers scaled by SCALE for one uid; toFloats turns
 * them into fractions and toString serializes the object as JSON through fastjson.
 */
package com.sc.lk.education.jni;

import com.alibaba.fastjson.JSONObject;

public class FloatMedia {
    public final static int SCALE = 10000;
    public int uid;
    public int x;
    public int y;
    public int w;
    public int h;

    public FloatMedia(){

    }
    @Override
    public String toString() {
        return JSONObject.toJSONString(this);
    }

    /**
     * Order is w, h, x, y, not x, y, w, h; e.g. w = 5000 gives 0.5.
     */
    public float[] toFloats() {
        float[] floats = new float[4];
        floats[0] = (float)w/SCALE;
        floats[1] = (float)h/SCALE;
        floats[2] = (float)x/SCALE;
        floats[3] = (float)y/SCALE;
        return floats;
    }
}
