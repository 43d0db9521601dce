/*
 * Extracts presentation archives on the shared thread pool, then renames the page images to drop
 * their .png or .gif extension. unZip stores each source path in a map with its callback, so a
 * second request for an archive already being extracted is ignored; the worker removes the entry
 * when it ends, whether it succeeds or fails. Callbacks run on the worker thread in this order:
 * onStart, onProgress after each file, then onCompleted with the output directory. If anything
 * throws, onError is called instead, and it can come without onStart when the archive cannot be
 * opened.
 */
package com.sc.base.ppt;

import android.util.Log;

import com.sc.base.thread.ThreadPoolManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * ppt解压工具类.
 */
public class ZipUtils {

    public static final String TAG = "ZipUtils";
    //解压当前图片后缀
    private static final String SUFFIX_POINT_PNG = ".png";
    //解压当前动画后缀
    private static final String SUFFIX_POINT_GIF = ".gif";

    private static ZipUtils instance;
    //保存正在解压的文件路径及其回调
    private Map<String, Callback> map = new HashMap();

    private ZipUtils() {

    }

    public static synchronized ZipUtils getInstance() {
        if (instance == null) {
            instance = new ZipUtils();
        }
        return instance;
    }

    /**
     * 解压文件.
     *
     * @param sourcePath 压缩文件路径
     * @param outDir     解压输出目录
     * @param callback   解压回调
     */
    public void unZip(String sourcePath, String outDir, Callback callback) {
        // The key is the exact path string, so two different spellings of the same file count as
        // separate jobs.
        if (map.containsKey(sourcePath)) {
            Log.e(TAG, "unZip thread is exist");
            return;
        }
        map.put(sourcePath, callback);
        ThreadPoolManager.getInstance().getExecutor().execute(new UnzipRunnable(sourcePath, outDir, callback));
    }

    /**
     * 隐藏图片文件.
     */
    private void hiddenPngFile(String dir) {
        // The page count comes from DocumentInfo.txt in the output directory; if that cannot be
        // read the count is 0 and nothing is renamed.
        int size = PptUtils.getPptPageSize(dir);
        for (int i = 1; i <= size; i++) {
            String tag = dir + "/" + i;
            //背景图片
            String filepath = tag + "/backGround.png";
            // Turns <page>/backGround.png into <page>/backGround, the path getBackgroundLocalPath
            // returns.
            deleteFileSuffix(filepath, SUFFIX_POINT_PNG);
            //隐藏图片
            File dirFile = new File(tag);
            String[] list = dirFile.list();
            // Handles the other images in the page folder; the background has already been
            // renamed, so it no longer appears here as a .png.
            for (String filePath : list) {
                if (filePath.endsWith(SUFFIX_POINT_PNG)) {
                    deleteFileSuffix(tag + "/" + filePath, SUFFIX_POINT_PNG);
                } else if (filePath.endsWith(SUFFIX_POINT_GIF)) {
                    deleteFileSuffix(tag + "/" + filePath, SUFFIX_POINT_GIF);
                }

            }
        }
    }

    private void deleteFileSuffix(String filePath, String fileSuffix) {
        // The length check keeps a bare ".png" name from becoming an empty path; names without the
        // suffix are left unchanged.
        if (filePath.length() > fileSuffix.length() && filePath.endsWith(fileSuffix)) {
            File sourceFile = new File(filePath);
            filePath = filePath.substring(0, filePath.length() - fileSuffix.length());
            Log.e(TAG, "tagFilePath=" + filePath);
            File tagFile = new File(filePath);
            sourceFile.renameTo(tagFile);
        }
    }

    /**
     * 解压线程.
     */
    private class UnzipRunnable implements Runnable {

        private String sourcePath;
        private String outDir;
        private Callback callback;

        public UnzipRunnable(String sourcePath, String outDir, Callback callback) {
            this.sourcePath = sourcePath;
            this.outDir = outDir;
            this.callback = callback;
        }

        @Override
        public void run() {
            //设置低优先级
            Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
            try {
                Log.d(TAG, "unZiptag:" + outDir);
                FileInputStream inputStream = new FileInputStream(sourcePath);
                ZipInputStream inZip = new ZipInputStream(inputStream);
                ZipEntry zipEntry = null;
                String szName = "";
                if (callback != null) {
                    callback.onStart();
                }
                long num = 0;
                // For a file stream this is the archive's byte count before reading, while num
                // adds up uncompressed bytes, so the two are not on the same scale.
                int total = inputStream.available();
                // The trailing separator makes the prefix test match only real children: with
                // outDir /x, the path /xy/f does not match /x/.
                String outDirCanonical = new File(outDir).getCanonicalPath() + File.separator;
                while ((zipEntry = inZip.getNextEntry()) != null) {
                    szName = zipEntry.getName();
                    if (zipEntry.isDirectory()) {
                        //获取部件的文件夹名
                        szName = szName.substring(0, szName.length() - 1);
                        File folder = new File(outDir + File.separator + szName);
                        folder.mkdirs();
                        continue;
                    } else {
                        Log.d(TAG, outDir + File.separator + szName);
                        File file = new File(outDir + File.separator + szName);
                        //跳过会写到输出目录之外的条目
                        if (!file.getCanonicalPath().startsWith(outDirCanonical)) {
                            continue;
                        }
                        if (!file.exists()) {
                            Log.d(TAG, "Create the file:" + outDir + File.separator + szName);
                            // Parent folders are created here because an archive may list a file
                            // before its directory entry, or without one.
                            file.getParentFile().mkdirs();
                            file.createNewFile();
                        }
                        // 获取文件的输出流
                        FileOutputStream out = new FileOutputStream(file);
                        int len;
                        byte[] buffer = new byte[1024];
                        // 读取（字节）字节到缓冲区
                        while ((len = inZip.read(buffer)) != -1) {
                            // 从缓冲区（0）位置写入（字节）字节
                            out.write(buffer, 0, len);
                            // Flushed after every 1024-byte chunk; num keeps a running total
                            // across all files, not just this one.
                            out.flush();
                            //统计每次解压的字节大小
                            num += len;
                        }
                        out.close();
                        // Progress is reported once per file, after the file is fully written.
                        if (callback != null) {
                            //回调解压进度
                            callback.onProgress(num, total);
                        }
                    }
                }
                // The rename pass runs only after the whole archive is extracted, because it needs
                // DocumentInfo.txt and every page folder to be on disk.
                inZip.close();
                //隐藏图片
                hiddenPngFile(outDir);
                if (callback != null) {
                    callback.onCompleted(outDir);
                }
            } catch (Exception e) {
                // Any failure, including one in the rename pass, ends the job; files already
                // written stay on disk.
                if (callback != null) {
                    callback.onError(e);
                }
            } finally {
                //map中移除当前解压路径
                map.remove(sourcePath);
            }

        }

    }


    /**
     * 解压回调
     */
    public interface Callback {
        /**
         * 当解压开始调用
         */
        void onStart();

        /**
         * 当解压之中
         *
         * @param pos   已解压的字节数
         * @param total 压缩文件大小
         */
        void onProgress(long pos, int total);

        /**
         * 返回解压输出目录
         *
         * @param path 解压输出目录
         */
        void onCompleted(String path);

        /**
         * 当解压异常
         *
         * @param e 异常
         */
        void onError(Exception e);
    }
}
