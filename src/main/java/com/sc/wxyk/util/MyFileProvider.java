/*
 * Adds nothing to the support library FileProvider; all behavior is inherited.
 */
package com.sc.wxyk.util;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
