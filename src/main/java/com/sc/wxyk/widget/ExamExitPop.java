/*
 * Confirmation dialog shown when the user wants to leave an exam, with two buttons and a scale-in
 * show animation. onCreatePopupView inflates the layout into groupView, and bindEvent wires both
 * buttons right after the base constructor returns. Taps go through onClick to an
 * OnExamExitClickListener, which must be set before either button is tapped.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ExamExitPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Set by onCreatePopupView while the base constructor runs. The field has no initializer, so
     * Java does not reset it to null after super(context) returns, and that is what lets bindEvent
     * and initAnimaView find the view.
     */
    private View groupView;

    public ExamExitPop(Context context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        // If the layout was not inflated yet, no button gets a handler and taps do nothing.
        if (groupView != null) {
            groupView.findViewById(R.id.exam_still_exit).setOnClickListener(this);
            groupView.findViewById(R.id.exam_goon_exam).setOnClickListener(this);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_exit, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    private OnExamExitClickListener onExamExitClickListener;

    public void setOnExamExitClickListener(OnExamExitClickListener onExamExitClickListener) {
        this.onExamExitClickListener = onExamExitClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exam_still_exit:
                // Only notifies the listener. The popup stays open, so the listener decides what
                // happens to it.
                onExamExitClickListener.onExamExitClick();
                break;
            case R.id.exam_goon_exam:
                onExamExitClickListener.onExamExitContinueClick();
                // Notify first, then close, so the listener runs while the dialog is still
                // showing.
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnExamExitClickListener {
        void onExamExitClick();
        void onExamExitContinueClick();
    }
}
