/*
 * Declares an empty utility class with no fields or methods.
 */
package com.sc.lk.room.utils;

public class LogUtils {
}
