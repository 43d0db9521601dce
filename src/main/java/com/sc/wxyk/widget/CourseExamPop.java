/*
 * Shows a popup asking whether to leave an exam, with a text line set through setInfo and two
 * buttons handled in onClick. The base class builds the view through onCreatePopupView, which
 * stores groupView and info. The constructor then calls bindEvent to make this class the click
 * handler for both buttons. The exam_still_exit button reports to the caller's listener and leaves
 * the popup open, while exam_goon_exam only dismisses it.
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
 * Description: 弹窗-退出考试
 */
public class CourseExamPop extends BasePopupWindow implements View.OnClickListener {
    private View groupView;
    private OnExamExitClickListener onExamExitClickListener;
    private TextView info;

    public CourseExamPop(Context context) {
        super(context);
        bindEvent();
    }

    /**
     * Wires the buttons only when groupView was already inflated during super(context); otherwise
     * neither button responds.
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_course_exam, null);
        info = groupView.findViewById(R.id.info);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    /**
     * Needs onCreatePopupView to have run, so that info is set.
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
            // The listener must be set before this button is pressed. The popup stays open here,
            // so the listener decides whether to dismiss it.
            case R.id.exam_still_exit:
                onExamExitClickListener.onExamExitClick();
                break;
            case R.id.exam_goon_exam:
                dismiss();
                break;
        }
    }

    public interface OnExamExitClickListener {
        void onExamExitClick();
    }
}
