/*
 * Asks the user to confirm finishing an exam, using the popup_exam_finish layout with yes and no
 * buttons. The base class inflates the view into groupView during construction, and bindEvent then
 * points both buttons at onClick. Yes forwards to the registered finish listener without closing
 * the popup; no simply dismisses it.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class CourseMsgPop extends BasePopupWindow implements View.OnClickListener {
    private View groupView;
    private OnExamFinishClickListener onExamFinishClickListener;

    public CourseMsgPop(Context context) {
        super(context);
        bindEvent();
    }

    /**
     * Wires the buttons only if the view already exists after super(context).
     */
    private void bindEvent() {
        if (groupView != null) {
            View yes = groupView.findViewById(R.id.exam_finish_yes);
            View no = groupView.findViewById(R.id.exam_finish_no);
            yes.setOnClickListener(this);
            no.setOnClickListener(this);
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
        // The card view is the target of the default scale animation.
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnExamFinishClickListener(OnExamFinishClickListener onExamFinishClickListener) {
        this.onExamFinishClickListener = onExamFinishClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exam_finish_yes:
                // The listener must be set beforehand. The popup remains shown, so the listener
                // decides whether to dismiss it.
                onExamFinishClickListener.onExamFinishClick();
                break;
            case R.id.exam_finish_no:
                dismiss();
                break;
        }
    }

    public interface OnExamFinishClickListener {
        void onExamFinishClick();
    }
}
