/*
 * Unit and screen helpers based on display metrics: dp to px, px to sp, the screen size in pixels,
 * and status bar coloring for an activity window.
 */
package com.sc.lk.education.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 屏幕尺寸与单位换算。
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so the same px gives fewer sp at larger
        // font settings.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Fills a new metrics object on each call from the default display.
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * 设置状态栏颜色；darkText为true时状态栏文字和图标用深色（浅色背景用）。
     */
    public static void setWindowStatusBarColor(Activity activity, int color, boolean darkText) {
        // Status bar color can only be set from API 21, so older versions return without changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag is cleared and the bar-background flag is set because
        // setStatusBarColor shows only with that flag on and the translucent flag off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // The light status bar flag exists from API 23; on 21 and 22 only the color changes. The
        // current flags are read and edited, so other system UI flags are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (darkText) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
