/*
 * Asks the user to confirm a deletion, using the popup_delete layout with cancel and confirm
 * buttons. The constructor lets the back key and outside touches close it. bindEvent then attaches
 * both buttons to onClick, using the view the base class inflated during construction. Cancel
 * dismisses; confirm calls the listener if one is set and then dismisses.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class DeletePop extends BasePopupWindow implements View.OnClickListener {
    private View groupView;
    private OnConfirmClickListener onConfirmClickListener;

    public DeletePop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);
        bindEvent();
    }

    /**
     * Skips wiring when groupView was not inflated during super(context).
     */
    private void bindEvent() {
        if (groupView != null) {
            View exit_no = groupView.findViewById(R.id.exit_no);
            View exit_yes = groupView.findViewById(R.id.exit_yes);
            exit_no.setOnClickListener(this);
            exit_yes.setOnClickListener(this);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_delete, null);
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
                // Without a listener, confirm just closes the popup; with one, the listener runs
                // first.
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
