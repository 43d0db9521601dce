/*
 * Confirmation dialog asked before finishing an exam, with a yes button and a no button and a
 * scale-in show animation. The layout is inflated into groupView by onCreatePopupView, and
 * bindEvent wires both buttons right after the base constructor. onClick reports the choice to an
 * OnExamFinishClickListener and then closes the dialog either way. The listener must be set before
 * a button is tapped.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ExamFinishPop extends BasePopupWindow implements View.OnClickListener{
    /**
     * Assigned during the base constructor through onCreatePopupView. It is left without an
     * initializer so that value survives until bindEvent runs.
     */
    private View groupView;

    public ExamFinishPop(Context context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        if (groupView != null) {
            groupView.findViewById(R.id.exam_finish_yes).setOnClickListener(this);
            groupView.findViewById(R.id.exam_finish_no).setOnClickListener(this);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_finish, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    private OnExamFinishClickListener onExamFinishClickListener;

    public void setOnExamFinishClickListener(OnExamFinishClickListener onExamFinishClickListener) {
        this.onExamFinishClickListener = onExamFinishClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exam_finish_yes:
                // Both branches notify before dismissing, so the listener acts while the dialog is
                // still showing.
                onExamFinishClickListener.onExamFinishClick();
                dismiss();
                break;
            case R.id.exam_finish_no:
                // "No" maps to the continue callback and also closes the dialog.
                onExamFinishClickListener.onExamDoneContinueClick();
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnExamFinishClickListener {
        void onExamFinishClick();
        void onExamDoneContinueClick();
    }
}
