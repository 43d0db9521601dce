/*
 * Shows a popup after a successful exam, with a text line and buttons inflated from
 * popup_course_success_exam. As in the exit popup, the base class sets groupView and info during
 * super(context), and bindEvent then routes both button clicks to onClick. Only exam_goon_exam
 * does anything: it calls the registered listener and then dismisses the popup.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class CourseExamSuccessPop extends BasePopupWindow implements View.OnClickListener {
    private View groupView;
    private OnExamExitClickListener onExamExitClickListener;
    private TextView info;

    public CourseExamSuccessPop(Context context) {
        super(context);
        bindEvent();
    }

    /**
     * Runs right after super(context); the null check skips wiring if no view was inflated.
     */
    private void bindEvent() {
        if (groupView != null) {
            View exit_no = groupView.findViewById(R.id.exam_still_exit);
            View exit_yes = groupView.findViewById(R.id.exam_goon_exam);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_course_success_exam, null);
        info = groupView.findViewById(R.id.info);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    /**
     * Requires the view to exist, so that info is non-null.
     */
    public void setInfo(String info2) {
        info.setText(info2);
    }

    public void setOnExamExitClickListener(OnExamExitClickListener onExamExitClickListener) {
        this.onExamExitClickListener = onExamExitClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // exam_still_exit also reaches onClick but matches no case, so pressing it has no
            // effect. The listener runs before dismiss and must already be set.
            case R.id.exam_goon_exam:
                onExamExitClickListener.onExamExitClick();
                dismiss();
                break;
        }
    }

    public interface OnExamExitClickListener {
        void onExamExitClick();
    }
}
