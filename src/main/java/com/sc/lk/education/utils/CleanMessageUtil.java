/*
 * Turns a byte count into a two-decimal string in the largest unit that keeps the value under
 * 1024, stopping at TB; for example, 1536 is divided once into 1.5 and shown as "1.50KB".
 */
package com.sc.lk.education.utils;

import java.math.BigDecimal;

/**
 * 文件大小的显示。
 */
public class CleanMessageUtil {

    /**
     * 字节数格式化为B、KB、MB、GB，保留两位小数。
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
