/*
 * Helpers for an unpacked presentation directory: the root holds DocumentInfo.txt, and there is
 * one folder per page, numbered from 1, holding PageInfo.txt and a background image. readTxt loads
 * a whole file as UTF-8 text. getPptPageSize and getPageInfo parse that text with fastjson, and
 * the path helpers build the per-page locations. The class also formats byte sizes and download
 * speeds.
 */
package com.sc.base.ppt;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.sc.base.ppt.anim.pojo.PageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.text.DecimalFormat;

/**
 * 处理ppt信息工具.
 */
public class PptUtils {
    private static final String TAG = "PptUtils";

    private static final String ENCODING = "UTF-8";
    /**
     * Two fixed decimals and no forced integer digit, so 0.5 formats as ".50" and 2 as "2.00".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.00");


    /**
     * 获取ppt的页数.
     *
     * @param localPath PPT本地存放的路径
     * @return 页数
     */
    public static int getPptPageSize(String localPath) {
        // Stays 0 when the file is missing or is a directory, when the JSON is malformed, or when
        // it lacks DocumentInfo; getIntValue also gives 0 for a missing pageTotal.
        int pageSize = 0;
        String ppt = readTxt(localPath + "/DocumentInfo.txt");
        if (ppt != null) {
            try {
                JSONObject jo = JSONObject.parseObject(ppt);
                if (jo != null) {
                    JSONObject docInfo = jo.getJSONObject("DocumentInfo");
                    if (docInfo != null) {
                        pageSize = docInfo.getIntValue("pageTotal");
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "create:e=" + e.toString());
            }
        }
        return pageSize;
    }

    /**
     * 获取ppt背景图片路径.
     *
     * @param localPath PPT本地存放的路径
     * @param pageNum   页数, 从1开始
     * @return 背景图片的本地存放路径
     */
    public static String getBackgroundLocalPath(String localPath, int pageNum) {
        // The name has no extension: for root /a and page 3 this gives /a/3/backGround, the name
        // ZipUtils leaves after stripping .png.
        return getPptFilePath(localPath, pageNum, "backGround");
    }

    /**
     * 获取ppt每页信息文件路径.
     */
    private static String getPageInfoLocalPath(String localPath, int pageNum) {
        return getPptFilePath(localPath, pageNum, "PageInfo.txt");
    }

    private static String readTxt(String path) {
        File sourceFile = new File(path);
        // A missing file is not a directory; it fails when the stream opens and returns null
        // through the IOException branch.
        if (sourceFile.isDirectory()) {
            Log.e(TAG, "readTxt:txtPath is directory");
            return null;
        }

        try {
            Reader inputStreamReader = new InputStreamReader(new FileInputStream(path), ENCODING);
            StringBuilder result = new StringBuilder();
            char[] input = new char[1024];
            int lenth;
            // Reads in chunks of 1024 chars until end of stream, appending only the count actually
            // read.
            while ((lenth = inputStreamReader.read(input)) != -1) {
                result.append(input, 0, lenth);
            }

            return result.toString();
        } catch (IOException e) {
            Log.e(TAG, "readTxt:e=" + e.toString());
            return null;
        }
    }

    public static String getPptFilePath(String localPath, int pageNum, String filename) {
        // Page numbers start at 1: root /a, page 2 and file PageInfo.txt give /a/2/PageInfo.txt.
        return localPath + "/" + pageNum + "/" + filename;
    }

    public static String formatFileSize(long downloadedSizeLong) {
        String currentSpeedStr;

        // Thresholds are powers of 1024: 1536 becomes 1536/1024 = 1.5 and is shown as "1.50KB";
        // 500 is shown as "500.00B".
        if (downloadedSizeLong < 1024) {
            currentSpeedStr = DECIMAL_FORMAT.format((double) downloadedSizeLong) + "B";
        } else if (downloadedSizeLong < 1024 * 1024) {
            currentSpeedStr = DECIMAL_FORMAT.format((double) downloadedSizeLong / 1024) + "KB";
        } else if (downloadedSizeLong < 1024 * 1024 * 1024) {
            currentSpeedStr = DECIMAL_FORMAT.format((double) downloadedSizeLong / (1024 * 1024)) + "MB";
        } else {
            currentSpeedStr = DECIMAL_FORMAT.format((double) downloadedSizeLong / (1024 * 1024 * 1024)) + "GB";
        }

        return currentSpeedStr;
    }

    /**
     * 把下载速度换算成带单位的字符串.
     */
    public static String formatDownloadSpeed(long downloadedSizeLong) {
        // Same thresholds and rounding as formatFileSize, with the value read as bytes per second
        // and a "/s" suffix.
        String currentSpeedStr;

        if (downloadedSizeLong < 1024) {
            currentSpeedStr = DECIMAL_FORMAT.format((double) downloadedSizeLong) + "B/s";
        } else if (downloadedSizeLong < 1024 * 1024) {
            currentSpeedStr = DECIMAL_FORMAT.format((double) downloadedSizeLong / 1024) + "KB/s";
        } else if (downloadedSizeLong < 1024 * 1024 * 1024) {
            currentSpeedStr = DECIMAL_FORMAT.format((double) downloadedSizeLong / (1024 * 1024)) + "MB/s";
        } else {
            currentSpeedStr = DECIMAL_FORMAT.format((double) downloadedSizeLong / (1024 * 1024 * 1024)) + "GB/s";
        }
        return currentSpeedStr;
    }

    /**
     * pt转换成px
     */
    public static int pt2px(float pt) {
        // Takes a point as 1/72 inch and a pixel as 1/96 inch: 12pt gives 12/72*96 = 16px, and the
        // cast truncates, so 10pt (13.33) gives 13.
        return (int) (pt / 72 * 96);
    }

    /**
     * 获取ppt中某页信息.
     *
     * @param localPath 本地路径
     * @param pageNum   页数
     */
    public static PageInfo getPageInfo(String localPath, int pageNum) {
        //get
        String pageInfoPath = PptUtils.getPageInfoLocalPath(localPath, pageNum);
        String pageInfoStr = readTxt(pageInfoPath);
        // The file must hold an object whose PageInfo key has fields that map onto the PageInfo
        // class.
        JSONObject pageInfo = JSONObject.parseObject(pageInfoStr);
        pageInfo = pageInfo.getJSONObject("PageInfo");
        //convert
        return pageInfo.toJavaObject(PageInfo.class);
    }
}
