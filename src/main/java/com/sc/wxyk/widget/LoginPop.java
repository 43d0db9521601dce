/*
 * Shows a one-button popup that closes on back press or a touch outside. Its single button
 * notifies an optional listener and then always dismisses the popup. The popup view inflated in
 * onCreatePopupView supplies both the animated card and the button.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class LoginPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * No initializer, so a value assigned during super(context) is kept for bindEvent.
     */
    private View groupView;
    private OnExitClickListener onExitClickListener;

    public LoginPop(Context context) {
        super(context);
        // Back press and outside touch both dismiss; getClickToDismissView adds no extra area.
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);
        bindEvent();
    }

    private void bindEvent() {
        // Only the confirm button is wired; other views in the layout get no click handling here.
        if (groupView != null) {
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_check_login, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnExitClickListener(OnExitClickListener onExitClickListener) {
        this.onExitClickListener = onExitClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_yes:
                // The null check makes the listener optional; dismiss runs either way, after the
                // callback.
                if (onExitClickListener != null) {
                    onExitClickListener.onExitClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnExitClickListener {
        void onExitClick();
    }
}
