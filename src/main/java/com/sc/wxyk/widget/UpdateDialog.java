/*
 * Update prompt whose text and mandatory flag come from the fragment arguments under "info" and
 * "isMust". setCanceledOnTouchOutside and onKeyBack both return true only when isMust equals
 * MUST_OFF. Confirm notifies OnUpdateListener and cancels. On a mandatory update the cancel button
 * needs two taps: the first shows a tip and relabels it, the second cancels and exits the app.
 */
package com.sc.wxyk.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sc.wxyk.R;
import com.sc.wxyk.app.DemoApplication;
import com.sc.wxyk.base.AppManager;
import com.sc.wxyk.base.BaseDialogFragment;

public class UpdateDialog extends BaseDialogFragment {

    @BindView(R.id.update_info)
    TextView updateInfo;
    @BindView(R.id.update_cancel)
    TextView updateCancel;
    @BindView(R.id.update_tip)
    TextView updateTip;
    private OnUpdateListener onUpdateListener;
    /**
     * Empty until read from the arguments. Bundle.getString returns null there if the key is
     * absent.
     */
    private String info = "";
    private String isMust;
    public static final String MUST_ON = "on";
    public static final String MUST_OFF = "off";

    @Override
    protected int setStyle() {
        return R.style.UpdateDialogTheme;
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_update_layout;
    }

    @Override
    protected void initComponent(View v, Bundle savedInstanceState) {
        // Without arguments isMust stays null, which matches neither MUST_ON nor MUST_OFF, so the
        // two overrides return false and the cancel button simply cancels.
        if (getArguments() != null) {
            info = getArguments().getString("info");
            isMust = getArguments().getString("isMust");
        }
        updateInfo.setText(info);
    }

    @Override
    protected boolean setCanceledOnTouchOutside() {
        return TextUtils.equals(isMust, MUST_OFF);
    }

    @Override
    protected boolean onKeyBack() {
        return TextUtils.equals(isMust, MUST_OFF);
    }

    @OnClick({R.id.update_confirm, R.id.update_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.update_confirm:
                if (onUpdateListener != null) {
                    onUpdateListener.onUpdate();
                }
                cancel();
                break;
            case R.id.update_cancel:
                // When the label equals this literal, a mandatory update shows the tip and
                // replaces the label. The next tap then falls to the else branch, which cancels
                // and exits the app through AppManager.
                if (updateCancel.getText().equals("暂不更新")) {
                    if (TextUtils.equals(isMust, MUST_ON)) {
                        updateTip.setVisibility(View.VISIBLE);
                        updateCancel.setText("退出");
                    } else {
                        cancel();
                    }
                } else {
                    cancel();
                    AppManager.getAppManager().AppExit(DemoApplication.getAppContext(), false);
                }
                break;
        }
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public interface OnUpdateListener {
        void onUpdate();
    }
}
