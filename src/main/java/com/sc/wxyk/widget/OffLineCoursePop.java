/*
 * Popup window that shows a message with two buttons, where only the continue button notifies the
 * registered listener and then dismisses. onCreatePopupView inflates the layout and caches the
 * root and the message view in fields. bindEvent and setInfo read those fields, so they work only
 * once the view has been created.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class OffLineCoursePop extends BasePopupWindow implements View.OnClickListener {

    private View groupView;
    private TextView info;
    private OnFinishClickListener onExamExitClickListener;

    public OffLineCoursePop(Context context) {
        super(context);
        bindEvent();
    }

    /**
     * Skipped when the popup view has not been created yet, which leaves both buttons without
     * listeners.
     */
    private void bindEvent() {
        if (null != groupView) {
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_course_off_line, null);
        info = groupView.findViewById(R.id.info);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setInfo(String msg) {
        info.setText(msg);
    }

    public void setOnFinishClickListener(OnFinishClickListener onFinishClickListener) {
        this.onExamExitClickListener = onFinishClickListener;
    }

    @Override
    public void onClick(View view) {
        // exam_still_exit is bound too, but it falls into default, so its click neither notifies
        // the listener nor dismisses the popup.
        switch (view.getId()) {
            case R.id.exam_goon_exam:
                onExamExitClickListener.onFinishClick();
                dismiss();
                break;
            default:
        }
    }

    public interface OnFinishClickListener {
        void onFinishClick();
    }
}
