/*
 * Shows a two-button popup whose confirm label depends on the isFree flag given at construction;
 * back press and touching outside both close it. Confirm notifies the listener and then dismisses,
 * while the other button only dismisses. The popup view inflated in onCreatePopupView supplies the
 * animated card and both buttons.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class JoinClassPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * No initializer, so a value assigned during super(context) is still here when bindEvent runs.
     */
    private View groupView;
    private OnJoinClickListener onExitClickListener;
    /**
     * Picks the confirm button's label; it is read once, in bindEvent.
     */
    private boolean isFree;

    public JoinClassPop(Context context, boolean isFree) {
        super(context);
        // Assigned after super(context) but before bindEvent, so the label follows the constructor
        // argument.
        this.isFree = isFree;
        // Back press and outside touch both dismiss; getClickToDismissView adds no extra area.
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);
        bindEvent();
    }

    private void bindEvent() {
        if (groupView != null) {
            TextView exit_no = groupView.findViewById(R.id.exit_no);
            TextView exit_yes = groupView.findViewById(R.id.exit_yes);
            // For example, isFree true gives the first label and false gives the second; the label
            // never changes after construction.
            if (isFree) {
                exit_yes.setText("免费报名");
            }else {
                exit_yes.setText("立即报名");
            }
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_join_class, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnJoinClickListener(OnJoinClickListener onExitClickListener) {
        this.onExitClickListener = onExitClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_no:
                dismiss();
                break;
            case R.id.exit_yes:
                // Needs a listener set beforehand; it runs before dismiss, so the popup is still
                // showing during the callback.
                onExitClickListener.onJoinClassClick();
                dismiss();
                break;
        }

    }

    public interface OnJoinClickListener {
        void onJoinClassClick();
    }
}
