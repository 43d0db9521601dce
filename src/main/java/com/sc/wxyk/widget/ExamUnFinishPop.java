/*
 * Dialog shown when the user tries to submit an exam that is not complete, with two buttons and a
 * scale-in show animation. The layout is inflated into groupView by onCreatePopupView, and
 * bindEvent wires the buttons right after the base constructor. onClick forwards each choice to an
 * OnExamUnFinishClickListener, which must be set before a button is tapped.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ExamUnFinishPop extends BasePopupWindow implements View.OnClickListener {
    /**
     * Assigned during super(context). It has no initializer, so the value is still there for
     * bindEvent.
     */
    private View groupView;

    public ExamUnFinishPop(Context context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        if (groupView != null) {
            groupView.findViewById(R.id.exam_still_put).setOnClickListener(this);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_un_finish, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    private OnExamUnFinishClickListener onExamUnFinishClickListener;

    public void setOnExamUnFinishClickListener(OnExamUnFinishClickListener onExamUnFinishClickListener) {
        this.onExamUnFinishClickListener = onExamUnFinishClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exam_still_put:
                // Submit anyway: only notifies, and the dialog stays open for the listener to
                // handle.
                onExamUnFinishClickListener.onExamUnFinishClick();
                break;
            case R.id.exam_goon_exam:
                // Continue: here the dialog closes before the listener is notified, the opposite
                // order from the other dialogs.
                dismiss();
                onExamUnFinishClickListener.onExamContinueClick();
                break;
            default:
                break;
        }
    }

    public interface OnExamUnFinishClickListener {
        void onExamUnFinishClick();
        void onExamContinueClick();
    }
}
