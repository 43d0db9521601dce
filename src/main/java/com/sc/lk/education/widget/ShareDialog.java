/*
 * Shows a full-width bottom dialog with two share targets. A tap passes a fixed code to the
 * ShareListen given at construction, then closes the dialog. The listener decides what each code
 * means.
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
import com.sc.lk.education.inface.ShareListen;

public class ShareDialog extends Dialog implements android.view.View.OnClickListener {
    private ShareListen shareListen;
    private Activity activity;
    private String shareUrl = "";


    /**
     * Used alone, this constructor leaves shareListen and activity null, so taps only dismiss.
     */
    public ShareDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
    }

    public ShareDialog(@NonNull Activity context, ShareListen shareListen) {
        this(context, R.style.App_Dialog);
        activity = context;
        this.shareListen = shareListen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_);

        Window window = getWindow();// 得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        // 设置重力
        wl.alpha = 1.0f; // 设置透明度
        wl.gravity = Gravity.BOTTOM;
        // Full screen width with bottom gravity gives a sheet pinned to the bottom edge.
        wl.width = App.getInstance().ScreenWidth;
        window.setAttributes(wl);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        initView();
    }

    public void initView() {
        // Runs from onCreate after setContentView, when the views exist.
        findViewById(R.id.liQQ).setOnClickListener(this);
        findViewById(R.id.liWeiXin).setOnClickListener(this);
    }

    public void setShareUrl(String url) {
        shareUrl = url;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.liQQ:
                if (shareListen != null) {
                    // liQQ sends 17 and liWeiXin sends 18. Both branches dismiss whether or not a
                    // listener is set.
                    shareListen.shareType(17);
                }
                dismiss();
                break;
            case R.id.liWeiXin:

                if (shareListen != null) {
                    shareListen.shareType(18);
                }
                dismiss();
                break;
        }
    }
}
