/*
 * Pen stroke item whose points travel as one "x:y,x:y" string. The two static methods convert
 * between that string and a list of PointF.
 */
package com.sc.lk.room.entity.data;

import android.graphics.PointF;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PenDataEntity extends ColorSizeDataEntity {
    public String pointsArr;

    public static String pointFList2pointsArr(List<PointF> pointFList) {
        String pointsArr = null;

        // A null or empty list returns null, not an empty string.
        if (pointFList != null && !pointFList.isEmpty()) {
            StringBuilder sb = new StringBuilder();

            List<PointF> tempList = new ArrayList<>(pointFList);
            for (PointF pointF : tempList) {
                sb.append(pointF.x);
                sb.append(":");
                sb.append(pointF.y);
                sb.append(",");
            }
            // Drops the trailing comma, so points (1,2) and (3,4) become "1.0:2.0,3.0:4.0".
            sb.deleteCharAt(sb.length() - 1);
            pointsArr = sb.toString();
        }
        return pointsArr;
    }

    //x:y,x:y,x:y
    public static List<PointF> pointsArr2pointFList(String pointsArr) {
        List<PointF> pointFList = new ArrayList<>();
        // Null or empty input yields an empty list, never null.
        if (!TextUtils.isEmpty(pointsArr)) {
            String[] pFs = pointsArr.split(",");
            for (String pF : pFs) {
                String[] s = pF.split(":");
                // Each pair needs a colon between two floats; a missing part throws
                // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
                PointF pointF = new PointF(Float.parseFloat(s[0]), Float.parseFloat(s[1]));
                pointFList.add(pointF);
            }
        }
        return pointFList;
    }
}
