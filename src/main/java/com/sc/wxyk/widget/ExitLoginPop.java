/*
 * Logout confirmation dialog with yes and no buttons and a scale-in show animation. Back press and
 * outside taps can close it. onCreatePopupView inflates the layout into groupView, and bindEvent
 * wires both buttons after the base constructor. Yes notifies an OnExitClickListener, and no just
 * closes the dialog.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ExitLoginPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Set by onCreatePopupView while super(context) runs. With no initializer it keeps that value
     * for bindEvent.
     */
    private View groupView;

    public ExitLoginPop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);
        bindEvent();
    }

    private void bindEvent() {
        if (groupView != null) {
            groupView.findViewById(R.id.exit_no).setOnClickListener(this);
            groupView.findViewById(R.id.exit_yes).setOnClickListener(this);
        }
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exit_login, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    private OnExitClickListener onExitClickListener;

    public void setOnExitClickListener(OnExitClickListener onExitClickListener) {
        this.onExitClickListener = onExitClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_yes:
                // Only notifies, and the dialog stays open. The listener must be set before yes is
                // tapped.
                onExitClickListener.onExitClick();
                break;
            case R.id.exit_no:
                // "No" closes the dialog without calling the listener.
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnExitClickListener {
        void onExitClick();
    }
}
