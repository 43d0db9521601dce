/*
 * Modal error popup that shows a message, which the user closes through its OK button after that
 * button calls the registered listener. The constructor turns off back-key and outside-touch
 * dismissal. bindEvent then uses the groupView inflated in onCreatePopupView to wire the button
 * and find the message view.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 考试异常弹框
 */
public class PublicErrorPop extends BasePopupWindow implements View.OnClickListener {

    private View groupView;
    private TextView errorTitle;
    private OnExamErrorClickListener onExamErrorClickListener;

    public PublicErrorPop(Context context) {
        super(context);
        // With both switches off, neither the back key nor a touch outside closes the popup.
        setBackPressEnable(false);
        setDismissWhenTouchOuside(false);
        bindEvent();
    }

    private void bindEvent() {
        if (null != groupView) {
            groupView.findViewById(R.id.exam_error_ok).setOnClickListener(this);
            errorTitle = groupView.findViewById(R.id.exam_error_msg);
        }
    }

    /**
     * Works only when bindEvent found the message view, which needs groupView to exist at
     * construction.
     */
    public void setErrorTitle(String message) {
        errorTitle.setText(message);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_error, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnExamErrorClickListener(OnExamErrorClickListener onExamErrorClickListener) {
        this.onExamErrorClickListener = onExamErrorClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exam_error_ok:
                // The listener is called before dismiss, so it runs while the popup is still
                // showing.
                onExamErrorClickListener.onExamErrorClick();
                dismiss();
                break;
            default:
        }
    }

    public interface OnExamErrorClickListener {
        void onExamErrorClick();
    }
}
