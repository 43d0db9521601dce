/*
 * Shows a download-progress dialog with a version label, a progress bar and a percentage label
 * that slides along with the bar. onCreateView inflates the layout and works out the pixel
 * distance the label may travel, and setProgress uses that distance to place the label.
 * setProgress and setVersionName write straight to the views, so they may only be called after the
 * view has been created. The back key is consumed, so the dialog cannot be dismissed by the user.
 */
package com.sc.lk.education.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.inface.ResponseSureCancelCallBack;
import com.sc.lk.education.utils.Constants;
import com.sc.lk.education.utils.ScreenUtils;

public class SureCancleUpdateDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    ResponseSureCancelCallBack callBack;
    String name = "";
    ProgressBar progress;
    TextView versionName,proTextView;
    /**
     * The travel range for the percentage label in pixels: the 258 dp container width minus the 53
     * dp label width, so the label's left edge stops where the label would overflow.
     */
    private int dfWidth;

    @Override
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {

        // Consuming the back key keeps the update dialog open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false; // 默认返回 false
        }

    }


    public void setCallBack(ResponseSureCancelCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = inflater.inflate(R.layout.sure_cancle_update_app_layout, null);
        progress = v.findViewById(R.id.progress);
        versionName = v.findViewById(R.id.versionName);
        proTextView = v.findViewById(R.id.proTextView);
        // Starts the bar at zero; the label keeps its layout position until the first setProgress
        // call.
        progress.setProgress(0);
        int proContainerWidth = ScreenUtils.dip2px(getContext(), 258);
        int proTextViewWidth = ScreenUtils.dip2px(getContext(), 53);
        dfWidth = proContainerWidth - proTextViewWidth;

        return v;
    }

    /**
     * 设置进度
     *
     * @param porgress
     */
    public void setProgress(int porgress) {
        progress.setProgress(porgress);
        // Treats progress as a percentage of dfWidth; for example, with dfWidth 410 px and
        // progress 25, tx = 410 / 100 * 25 = 102.5 px. The float divisor keeps the fraction from
        // being truncated.
        float tx = dfWidth / 100f * porgress;
        proTextView.setTranslationX(tx);
        proTextView.setText(porgress +"%");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    public void setVersionName(String name) {
        versionName.setText(name);
    }

    @Override
    public int[] getDialogWH() {
        // Pad devices get their own width and height dimensions, and phones use the non-hd pair.
        if (Constants.isPad) {
            return new int[]{
                    getResources().getDimensionPixelSize(R.dimen.SureCancelUpdateDialogFragment_hd_w),
                    getResources().getDimensionPixelSize(R.dimen.SureCancelUpdateDialogFragment_hd_h)};
        } else {
            return new int[]{
                    getResources().getDimensionPixelSize(R.dimen.SureCancelUpdateDialogFragment_w),
                    getResources().getDimensionPixelSize(R.dimen.SureCancelUpdateDialogFragment_h)};
        }

    }
}
