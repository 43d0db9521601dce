/*
 * Asks the user to confirm paying for a course, with a settable title and cancel and confirm
 * buttons. The constructor lets the back key and outside touches close the popup. bindEvent then
 * looks up the title and buttons in the view the base class inflated during construction. Cancel
 * just dismisses; confirm calls the pay listener and then dismisses.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class CoursePayPop extends BasePopupWindow implements View.OnClickListener {
    private View groupView;
    private TextView title;
    private OnPayClickListener onPayClickListener;

    public CoursePayPop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);
        bindEvent();
    }

    /**
     * title is found here rather than in onCreatePopupView, so setTitle works only if this ran
     * with a non-null groupView.
     */
    private void bindEvent() {
        if (groupView != null) {
            TextView exit_no = groupView.findViewById(R.id.exit_no);
            TextView exit_yes = groupView.findViewById(R.id.exit_yes);
            title = groupView.findViewById(R.id.title);
            exit_no.setOnClickListener(this);
            exit_yes.setOnClickListener(this);
        }
    }

    /**
     * Must be called after construction has bound the title view.
     */
    public void setTitle(String title2) {
        title.setText(title2);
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
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_course_pay, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_no:
                dismiss();
                break;
            case R.id.exit_yes:
                // The listener must be set before the confirm button is used; it runs before the
                // popup closes.
                onPayClickListener.onPayClick();
                dismiss();
                break;
        }
    }

    public interface OnPayClickListener {
        void onPayClick();
    }

}
