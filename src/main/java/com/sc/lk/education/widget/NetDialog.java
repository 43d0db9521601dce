/*
 * Shows a centred progress dialog from the net_progress layout; back press and outside taps cannot
 * cancel it, so the code that shows it must also dismiss it.
 */
package com.sc.lk.education.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.sc.lk.education.R;

public class NetDialog extends Dialog {

    private Activity activity;

    public NetDialog(Activity activity) {
        // Uses the transparent app dialog theme unless the caller passes another.
        this(activity, R.style.App_Dialog_tran);
    }

    public NetDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.net_progress);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full opacity and centre gravity override whatever the theme sets.
        wl.alpha = 1.0f;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

}
