/*
 * Popup that shows an update message with yes, no and close controls. onCreatePopupView inflates
 * the layout, and bindEvent fills in the message and wires the three buttons. Yes or no reports
 * the choice to the listener before dismissing; close only dismisses.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class AppUpdatePop extends BasePopupWindow implements View.OnClickListener{

    /**
     * This field has no initializer, so a value that onCreatePopupView assigns during the
     * superclass constructor is kept.
     */
    private View appUpView;
    private OnUpdateClickListener onUpdateClickListener;
    private TextView updateMsgTv;

    public AppUpdatePop(Context context, String updateMsg) {
        super(context);
        bindEvent(updateMsg);
    }

    private void bindEvent(String updateMsg) {
        if (appUpView == null) {
            return;
        }
        updateMsgTv = (TextView)appUpView.findViewById(R.id.app_update_msg);
        updateMsgTv.setText(updateMsg);
        appUpView.findViewById(R.id.update_yes).setOnClickListener(this);
        appUpView.findViewById(R.id.update_no).setOnClickListener(this);
        appUpView.findViewById(R.id.update_close).setOnClickListener(this);
    }

    /**
     * Needs updateMsgTv, which bindEvent sets only when appUpView exists.
     */
    public void setUpdateMsg(String msg){
        updateMsgTv.setText(msg);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        appUpView = LayoutInflater.from(getContext()).inflate(R.layout.popup_app_update, null);
        return appUpView;
    }

    @Override
    public View initAnimaView() {
        return appUpView.findViewById(R.id.activation_pop_view);
    }

    public void setOnUpdateClickListener(OnUpdateClickListener onUpdateClickListener) {
        this.onUpdateClickListener = onUpdateClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_close:
                dismiss();
                break;
            // Both answers need a listener set through setOnUpdateClickListener before the user
            // taps a button.
            case R.id.update_yes:
                onUpdateClickListener.onUpdateClick(true);
                dismiss();
                break;
            case R.id.update_no:
                onUpdateClickListener.onUpdateClick(false);
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnUpdateClickListener{
        void onUpdateClick(boolean isUpdate);
    }
}
