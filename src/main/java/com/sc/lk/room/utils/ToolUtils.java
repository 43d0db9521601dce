/*
 * Static helpers for media and files: completing relative server URLs, formatting durations,
 * rendering a View to a Bitmap and saving it as JPEG, and a small binary string-array file format.
 * writePrivateFile and readPrivateFile share that format: the header bytes, one zero separator, a
 * 4-byte little-endian count, then for each string a 4-byte length followed by its bytes.
 * intToBytes and bytesToInt are the matching encoders for those length fields, and isLkb checks
 * the header. EXIF helpers read and reset a JPEG's orientation tag.
 */
package com.sc.lk.room.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.sc.lk.education.db.user.utils.UserInfoManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ToolUtils {
    private static final String TAG = "ToolUtils";
    /**
     * The header is encoded with the platform default charset and must match byte for byte in
     * isLkb.
     */
    private static final byte[] PRIVATE_FILE_HEAD = "~l!k@b#".getBytes();
    /**
     * Looked up once on first use and then reused for the rest of the process.
     */
    private static String fdsServer;

    public static String getIntegralUrl(String partUrl) {
        String url = partUrl;
        // Any value starting with "http", including "https" URLs, is returned unchanged.
        if (!url.startsWith("http")) {
            if (fdsServer == null) {
                fdsServer = UserInfoManager.getInstance().queryFdfs_server();
            }
            url = "http://" + fdsServer + "/" + url;
        }
        return url;
    }

    /**
     * 时间转化成字符串
     *
     * @param ms 毫秒
     */
    public static String time2String(int ms) {
        StringBuilder time = new StringBuilder();
        // Sub-second remainders are dropped and minutes are not capped; 125000 ms gives "02:05",
        // and 6000000 ms gives "100:00".
        int second = ms / 1000;
        int minute = second / 60;
        if (minute <= 9) time.append("0");
        time.append(minute).append(":");
        second = second % 60;
        if (second <= 9) time.append("0");
        time.append(second);
        return time.toString();
    }

    /**
     * 将控件生成为bitmap,类型为ARGB_8888.
     *
     * @param view 控件
     */
    public static Bitmap view2bitmap(View view) {
        Bitmap bitmap = null;
        if (null != view) {
            int w = view.getWidth();
            int h = view.getHeight();
            // A view that has not been laid out has zero size, and null is returned.
            if (w > 0 && h > 0) {
                bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
            }
        }
        return bitmap;
    }

    /**
     * 将bitmap保存到本地,并且返回该文件.
     *
     * @param path   保存路径(包含文件名)
     * @param bitmap bitmap
     */
    public static File saveBitmap(String path, Bitmap bitmap) {
        File targetFile = new File(path);
        createParentDir(targetFile);
        try {
            FileOutputStream fo = new FileOutputStream(targetFile);
            // Always written as JPEG at quality 80, whatever extension the path has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fo);
            fo.flush();
            fo.close();
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap:e=" + e.toString());
        }
        // The File is returned even if writing failed, so its content may be missing or partial.
        return targetFile;
    }

    /**
     * 将字符串数组写入某文件,并且返回该文件.
     *
     * @param path      保存路径(包含文件名)
     * @param msgConfig 待保存的信息
     */
    public static File writePrivateFile(String path, String... msgConfig) {
        File file = new File(path);
        createParentDir(file);
        FileOutputStream write = null;
        try {
            write = new FileOutputStream(file);
            //校验标识
            write.write(PRIVATE_FILE_HEAD);
            //分隔
            write.write(0);
            //数组长度,Int转byte[]
            write.write(intToBytes(msgConfig.length));
            // Each string gets its own length prefix so the reader knows how many bytes to take.
            for (String aMsgConfig : msgConfig) {
                // Encoded with the platform default charset, which is UTF-8 on Android and matches
                // the reader's decoding.
                byte[] msgTmp = aMsgConfig.getBytes();
                //写入小文本长度
                write.write(intToBytes(msgTmp.length));
                write.write(msgTmp);
            }
            write.flush();
        } catch (Exception e) {
            Log.e(TAG, "writePrivateFile:e=" + e.toString());
        } finally {
            if (write != null) {
                try {
                    write.close();
                } catch (IOException e) {
                    Log.e(TAG, "writePrivateFile:e=" + e.toString());
                }
            }
        }
        // Returned even after an exception, possibly holding only part of the data.
        return file;
    }

    /**
     * 从writePrivateFile写入的文件中读取字符串数组.
     *
     * @param path 文件
     */
    public static String[] readPrivateFile(File path) {
        // Stays null when the file is missing, the header does not match, the count cannot be
        // read, or an exception occurs before allocation.
        String[] mess = null;
        if (path.exists()) {
            FileInputStream read = null;
            try {
                read = new FileInputStream(path);
                byte[] fileHead = new byte[PRIVATE_FILE_HEAD.length];
                int dataLength = read.read(fileHead);
                // A short first read (fewer bytes than the header length) is treated as a header
                // mismatch.
                if (isLkb(fileHead, dataLength)) {
                    // The separator byte is consumed without checking its value.
                    read.read();//跳过校验标识后的分隔符
                    // A single 4-byte buffer is reused for the count and for every string length.
                    fileHead = new byte[4];//用来存储数组长度数值,4个字节不会变,实际的size为int
                    dataLength = readLength(read, fileHead);//占4字节,表示数组长度
                    // Only end of stream is rejected here; the decoded count is used as the array
                    // size.
                    if (dataLength != -1) {
                        mess = new String[dataLength];
                        for (int i = 0; i < mess.length; i++) {
                            dataLength = readLength(read, fileHead);//占4字节,表示小文本长度
                            if (dataLength != -1) {
                                Log.e(TAG, "count=" + dataLength);
                                byte[] tmp = new byte[dataLength];
                                // One read call may return fewer bytes than requested; the string
                                // is built from the count actually read.
                                dataLength = read.read(tmp, 0, tmp.length);//前面打在头部的长度,这里进入实际读取
                                if (dataLength == -1) {
                                    // End of stream stops the loop, leaving this and all later
                                    // entries null.
                                    break;
                                }
                                mess[i] = new String(tmp, 0, dataLength, StandardCharsets.UTF_8);
                                Log.e(TAG, "txt=" + mess[i]);
                            } else {
                                Log.e(TAG, "txt:index=" + i + "-count=" + dataLength);
                            }
                        }
                    } else {
                        Log.e(TAG, "dataLength=" + dataLength);
                    }
                } else {
                    Log.e(TAG, "readPrivateFile:is not lkb");
                }
            } catch (Exception e) {
                Log.e(TAG, "readPrivateFile:e=" + e.toString());
            } finally {
                if (read != null) {
                    try {
                        read.close();
                    } catch (IOException e) {
                        Log.e(TAG, "readPrivateFile:e=" + e.toString());
                    }
                }
            }
        } else {
            Log.e(TAG, "readPrivateFile:path=" + path.getAbsolutePath() + "- is not exist");
        }
        return mess;
    }


    /**
     * 将int转为低字节在前，高字节在后的byte数组
     */
    private static byte[] intToBytes(int n) {
        // Little-endian, so 258 (0x0102) becomes {2, 1, 0, 0}.
        byte[] b = new byte[4];
        b[0] = (byte) (n & 0xff);
        b[1] = (byte) (n >> 8 & 0xff);
        b[2] = (byte) (n >> 16 & 0xff);
        b[3] = (byte) (n >> 24 & 0xff);
        return b;
    }


    /**
     * byte数组中取int数值，本方法适用于(低位在前，高位在后)的顺序，和intToBytes()配套使用
     */
    private static int bytesToInt(byte[] src) {
        // Inverse of intToBytes: {2, 1, 0, 0} gives 2 + (1 << 8) = 258.
        return (
                (src[0] & 0xFF)) |
                ((src[1] & 0xFF) << 8) |
                ((src[2] & 0xFF) << 16) |
                ((src[3] & 0xFF) << 24)
                ;
    }

    /**
     * 校验判断标识
     */
    private static boolean isLkb(byte[] fileHead, int dataLength) {
        boolean isLkb = true;
        // The whole header must have been read before any byte is compared.
        if (dataLength == PRIVATE_FILE_HEAD.length) {
            for (int i = 0; i < PRIVATE_FILE_HEAD.length; i++) {
                if (PRIVATE_FILE_HEAD[i] != fileHead[i]) {
                    isLkb = false;
                    break;
                }
            }
        } else {
            isLkb = false;
        }
        return isLkb;
    }

    private static int readLength(FileInputStream read, byte[] bytes) throws IOException {
        // -1 only at end of stream; otherwise the buffer contents are decoded as a length.
        int length = read.read(bytes, 0, bytes.length);
        if (length != -1) {
            length = bytesToInt(bytes);
        }
        return length;
    }


    /**
     * 创建所有父文件目录
     *
     * @param targetFile 目标文件
     */
    private static void createParentDir(File targetFile) {
        // Parent folders are created only when the target file does not exist yet.
        if (!targetFile.exists()) {
            File parentFile = targetFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
    }

    /**
     * 获取文件名称(包含前导"/")
     *
     * @param path 路径
     */
    public static String getFileName(String path) {
        String fileName = null;
        if (!TextUtils.isEmpty(path)) {
            // The result keeps the slash: "/a/b.jpg" gives "/b.jpg"; null for empty paths or paths
            // with no slash.
            int cutIndex = path.lastIndexOf("/");
            if (cutIndex != -1) {
                fileName = path.substring(cutIndex);
            }
        }
        return fileName;
    }

    //旋转角度不为0时重写图片的方向信息
    public static void setPictureDegreeZero(String path) {
        try {
            // 取得图片旋转角度
            ExifInterface exifInterface = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = readPictureDegree(exifInterface);
            Log.e(TAG, "setPictureDegreeZero:1degree=" + ori);
            // ORIENTATION_UNDEFINED is 0, so this holds whenever the rotation read is 90, 180 or
            // 270, and the tag is rewritten to NORMAL.
            if (ori != ExifInterface.ORIENTATION_UNDEFINED) {
                // Writes the NORMAL orientation tag and saves it to the file.
                exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
                exifInterface.saveAttributes();
            }
            // Re-read from the same ExifInterface to log the value after saving.
            ori = readPictureDegree(exifInterface);
            Log.e(TAG, "setPictureDegreeZero:2degree" + ori);
        } catch (IOException e) {
            Log.e(TAG, "setPictureDegreeZero:e=" + e.toString());
        }
    }

    public static int readPictureDegree(ExifInterface exifInterface) {
        // A missing tag defaults to NORMAL, and flip or transpose values fall into the default
        // case, so both give 0 degrees.
        int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degree;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
            default:
                degree = 0;
                break;
        }
        return degree;
    }
}
