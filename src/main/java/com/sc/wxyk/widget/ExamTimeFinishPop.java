/*
 * Dialog shown when the exam time has run out, with one acknowledgement button and a scale-in show
 * animation. onCreatePopupView inflates the layout into groupView, and bindEvent wires the OK
 * button right after the base constructor. Tapping OK notifies an OnExamTimeFinishClickListener
 * and closes the dialog.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ExamTimeFinishPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Filled in by onCreatePopupView during super(context). It has no initializer, so the value is
     * still there when bindEvent runs.
     */
    private View groupView;

    public ExamTimeFinishPop(Context context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        // Only exam_finish_ok gets this class as its click handler here.
        if (groupView != null) {
            groupView.findViewById(R.id.exam_finish_ok).setOnClickListener(this);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_time_finish, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    private OnExamTimeFinishClickListener onExamTimeFinishClickListener;

    public void setOnExamTimeFinishClickListener(OnExamTimeFinishClickListener onExamTimeFinishClickListener) {
        this.onExamTimeFinishClickListener = onExamTimeFinishClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exam_finish_ok:
                // The listener must be set before OK is tapped. It is notified before the dialog
                // closes.
                onExamTimeFinishClickListener.onExamTimeFinishClick();
                dismiss();
                break;
            case R.id.exam_finish_no:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnExamTimeFinishClickListener {
        void onExamTimeFinishClick();
    }
}
