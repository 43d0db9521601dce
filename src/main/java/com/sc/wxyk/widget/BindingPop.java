/*
 * Confirmation popup with a no and a yes button, closable by the back key or a touch outside. Both
 * buttons close it; only yes first calls the OnConfirmClickListener.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * @Desc 绑定确认窗口
 */
public class BindingPop extends BasePopupWindow implements View.OnClickListener {

    private OnConfirmClickListener onConfirmClickListener;
    private View groupView;


    public BindingPop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);
        bindEvent();
    }

    /**
     * Depends on groupView having been set by onCreatePopupView before this runs; if it is still
     * null, neither button gets a click handler.
     */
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
        // The inflated root is kept in groupView because bindEvent and initAnimaView look up their
        // child views through it.
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_binding, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_no:
                dismiss();
                break;
            case R.id.exit_yes:
                // Expects setOnConfirmClickListener to have been called, as the listener is used
                // without a null check.
                onConfirmClickListener.onConfirmClick();
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
