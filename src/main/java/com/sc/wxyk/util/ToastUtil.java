/*
 * Shows toasts through one shared Toast object. The first call creates it from the application
 * context, and every later call sets new text and duration on that same object before calling show
 * again.
 */
package com.sc.wxyk.util;

import android.content.Context;
import android.widget.Toast;

import com.sc.wxyk.app.DemoApplication;

/*
 * 一句代码实现 Toast, 可重复覆盖, 重复显示会更新显示的内容
 */
public class ToastUtil {
    private static Toast toast;
    private static Toast toast2;

    private static Toast initToast(CharSequence text, int duration) {
        if (toast == null) {
            toast = Toast.makeText(DemoApplication.getAppContext(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void showShort(CharSequence text) {
        initToast(text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int strResId) {
        CharSequence text = DemoApplication.getAppContext().getResources().getText(strResId);
        initToast(text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        initToast(text, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int strResId) {
        CharSequence text = DemoApplication.getAppContext().getResources().getText(strResId);
        initToast(text, Toast.LENGTH_LONG).show();
    }

    public static void show(CharSequence text, int duration) {
        initToast(text, duration).show();
    }

    public static void show(Context context, int strResId, int duration) {
        // The given context is used only to look up the string; when the Toast is first created,
        // it still comes from the application context.
        CharSequence text = context.getResources().getText(strResId);
        initToast(text, duration).show();
    }


}
