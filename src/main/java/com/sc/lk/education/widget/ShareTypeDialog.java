/*
 * Shows a full-width bottom dialog for choosing what to share. A tap on text or image sends 1 or 2
 * to the ShareTypeListen, then closes the dialog.
 */
package com.sc.lk.education.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sc.lk.education.App;
import com.sc.lk.education.R;

public class ShareTypeDialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * The listener gets 1 for shareText and 2 for shareImg.
     */
    public interface ShareTypeListen {
        void shareType(int type);
    }

    private ShareTypeListen shareTypeListen;
    private Activity activity;


    /**
     * Used alone, this constructor leaves the listener null, so taps only dismiss the dialog.
     */
    public ShareTypeDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
    }

    public ShareTypeDialog(@NonNull Activity context, ShareTypeListen shareTypeListen) {
        this(context, R.style.App_Dialog);
        activity = context;
        this.shareTypeListen = shareTypeListen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_type_);

        Window window = getWindow();// 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置重力
        wl.alpha = 1.0f; // 设置透明度
        wl.gravity = Gravity.BOTTOM;
        // Bottom gravity and the full screen width pin the dialog to the bottom edge.
        wl.width = App.getInstance().ScreenWidth;
        window.setAttributes(wl);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }


    public void initView() {
        findViewById(R.id.shareText).setOnClickListener(this);
        findViewById(R.id.shareImg).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shareText:
                if (shareTypeListen != null) {
                    // Each branch dismisses even when no listener was supplied.
                    shareTypeListen.shareType(1);
                }
                dismiss();
                break;
            case R.id.shareImg:

                if (shareTypeListen != null) {
                    shareTypeListen.shareType(2);
                }
                dismiss();
                break;
        }
    }
}
