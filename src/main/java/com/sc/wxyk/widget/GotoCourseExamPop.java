/*
 * Shows a confirmation popup with a cancel button and a go-to button. onCreatePopupView inflates
 * the layout and stores it in groupView, which is later used to find the animated card and to wire
 * both buttons to onClick. Cancel closes the popup, while go-to only notifies the registered
 * listener and leaves the popup open.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class GotoCourseExamPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Declared without an initializer, so a value stored here by an override that runs inside
     * super(context) is still present when bindEvent runs afterwards.
     */
    private View groupView;
    private OnGotoCourseExamClickListener listener;

    public GotoCourseExamPop(Context context) {
        super(context);
        bindEvent();
    }

    private void bindEvent() {
        // The buttons are wired only if the popup view already exists when the constructor runs.
        if (groupView != null) {
            groupView.findViewById(R.id.course_exam_cancel).setOnClickListener(this);
            groupView.findViewById(R.id.course_exam_goto).setOnClickListener(this);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        // Returning null sets no tap-to-dismiss area, so only the cancel button closes the popup
        // from here.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_goto_course_exam, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnGotoCourseExamClickListener(OnGotoCourseExamClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.course_exam_cancel:
                dismiss();
                break;
            case R.id.course_exam_goto:
                // Needs a listener set before the popup can be clicked; the popup is not dismissed
                // here.
                listener.onGotoCourseExamClick();
                break;
        }

    }

    public interface OnGotoCourseExamClickListener {
        void onGotoCourseExamClick();
    }
}
