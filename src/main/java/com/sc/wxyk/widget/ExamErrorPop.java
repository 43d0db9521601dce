/*
 * Reports an exam error with a message and a single OK button, and cannot be closed by the back
 * key or an outside touch. bindEvent runs after the base class has inflated popup_exam_error
 * during construction, and finds the message view and the button. Pressing OK calls the error
 * listener and then dismisses, the only close path defined in this class.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ExamErrorPop extends BasePopupWindow implements View.OnClickListener {
    private TextView errorTitle;
    private View groupView;
    private OnExamErrorClickListener onExamErrorClickListener;

    public ExamErrorPop(Context context) {
        super(context);
        setBackPressEnable(false);
        setDismissWhenTouchOuside(false);
        bindEvent();
    }

    private void bindEvent() {
        if (groupView != null) {
            View exit_yes = groupView.findViewById(R.id.exam_error_ok);
            errorTitle = groupView.findViewById(R.id.exam_error_msg);
            exit_yes.setOnClickListener(this);
        }
    }

    /**
     * Needs bindEvent to have found errorTitle.
     */
    public void setErrorTitle(String errorTitle2) {
        errorTitle.setText(errorTitle2);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exam_error_ok:
                // The listener must be registered before the popup is shown, because OK calls it
                // unconditionally.
                onExamErrorClickListener.onExamErrorClick();
                dismiss();
                break;
        }
    }

    public interface OnExamErrorClickListener {
        void onExamErrorClick();
    }

}
