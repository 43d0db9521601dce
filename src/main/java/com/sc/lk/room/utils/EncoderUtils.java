/*
 * Picks video encoder output sizes from fixed tables of rows laid out as {width, height, size
 * value, index} and computes frame presentation timestamps. The small-list and split-screen
 * lookups index one shared table directly from a user count. The floating-window lookup first
 * chooses a landscape or portrait table from the window's aspect, then takes the first row whose
 * pixel area covers the window. Both floating tables are sorted by area once in the static
 * initializer, so that ordering is in place before any lookup can run.
 */
package com.sc.lk.room.utils;

import android.util.Log;

import java.util.Arrays;
import java.util.Comparator;

public class EncoderUtils {
    public static final int KEY_I_FRAME_INTERVAL = 10;

    /**
     * 渲染多人视频流时使用,根据人数选取最合适的尺寸"w-h-(w*h)kB_index"
     */
    private static final int[][] VIDEO_FORMAT = {
            {224,160,  55,0},

            {160,240,  60,1},//0.67

            {1280,608,1200,2},//2.11

            {640,608 ,600,3},//1.05
            {448,608 ,420,4},
            {640,288 ,300,5},
            {448,288 ,210,6},
            {448,288 ,210,7},
            {320,288 ,150,8},
            {320,288 ,150,9},
            {448,208 ,144,10},
            {256,288 ,120,11},
            {320,208 ,103,12},
            {320,208 ,103,13},
            {192,288 , 90,14},
            {192,288 , 90,15},
            {256,208 , 82,16},
            {320,160 , 80,17},
            {224,208 , 71,18},
            {224,208 , 71,19},
            {256,160 , 63,20},
            {256,160 , 63,21},

    };
    /**
     * 当人数<=10时选取,VIDEO_FORMAT[0]
     * 当人数>10时选取,VIDEO_FORMAT[1]
     */
    public static int[] getSmallListBestFormat(int userCount) {
        // Any count up to 10, including zero or negatives, maps to row 0; only counts of 11 or
        // more map to row 1.
        int formatIndex = 0;
        if (userCount > 10) {
            formatIndex = 1;
        }
        return VIDEO_FORMAT[formatIndex];
    }

    /**
     * 当人数在1-20之间时选取VIDEO_FORMAT[人数+1],超出范围时按20人处理
     */
    public static int[] getSplitScreenBestFormat(int userCount) {
        // Zero, negative and over-20 counts are all treated as 20, which keeps the index within
        // rows 2 to 21; for example, 3 users selects row 4, {448,608}.
        if (userCount <= 0 || userCount > 20) {
            userCount = 20;
        }
        return VIDEO_FORMAT[userCount + 1];
    }

    /**
     * "w-h-(w*h)kB_index"
     */
    private static final int[][] FLOAT_CAMERA_SIZES_W = {
            {224,160,  55,0},
            {1280,608,1200,2},//2.11
            {640,608 ,600,3},//1.05
            {640,304 ,300,5},
            {448,304 ,210,6},
            {320,304 ,150,8},
            {448,208 ,144,10},
            {320,208 ,103,12},
            {256,208 , 82,16},
            {320,160 , 80,17},
            {224,208 , 71,18},
            {256,160 , 63,20},

    };

    /**
     * Portrait rows only (height greater than width), used when the requested window is taller
     * than it is wide.
     */
    private static final int[][] FLOAT_CAMERA_SIZES_H = {
            {160,240,  60,1},//0.67
            {448,608 ,420,4},
            {256,304 ,120,11},
            {192,304 , 90,14},
    };

    static {
        // Orders rows by width*height, not by the third column, so rows with the same area keep no
        // particular mutual order.
        Comparator<int[]> comparator = new Comparator<int[]>() {
            @Override
            public int compare(int[] o1, int[] o2) {
                return Integer.compare(o1[0] * o1[1], o2[0] * o2[1]);
            }
        };

        // Sorting is done in place on the static arrays; the first-fit loop below depends on this
        // ascending area order.
        Arrays.sort(FLOAT_CAMERA_SIZES_W, comparator);
        Arrays.sort(FLOAT_CAMERA_SIZES_H, comparator);
    }

    public static int[] getFloatWindowBestFormat(int w, int h) {
        int[] sizeInfo = null;
        int[][] formatCache;
        // A square window (w == h) counts as landscape and uses the wide table.
        if (w >= h) {
            formatCache = FLOAT_CAMERA_SIZES_W;
        } else {
            formatCache = FLOAT_CAMERA_SIZES_H;
        }
        for (int[] ints : formatCache) {
            // First fit by area. For example, w=300, h=200 gives 60000; in the sorted wide table
            // the first area at or above it is 320*208=66560, so {320,208} is chosen.
            if (w * h <= ints[0] * ints[1]) {
                sizeInfo = ints;
                break;
            }
        }
        // The window is larger than every row, so fall back to the largest-area row.
        if (sizeInfo == null) {
            sizeInfo = formatCache[formatCache.length - 1];
        }
        Log.e("FloatWindowBestFormat", "w=" + sizeInfo[0] + "-h=" + sizeInfo[1] + "-area=" + sizeInfo[0] * sizeInfo[1]);
        return sizeInfo;
    }

    /**
     * 通过帧号及fps计算时间戳
     *
     * @param frameIndex 当前第几帧
     * @param fps        帧率
     * @return presentationTimeUs
     */
    public static long computePresentationTime(long frameIndex, int fps) {
        //1000000us表示一秒,每一帧间距时间等于一秒除以帧率,再加上132us的偏移
        return 1000000l * frameIndex / fps + 132;
    }
}
