/*
 * A popup that asks whether to leave an exam. Continue only dismisses it; exit calls the listener
 * and leaves the popup open, so closing it is up to the listener.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class CourseExamExitPop extends BasePopupWindow implements View.OnClickListener{

    private View groupView;
    private OnExamExitClickListener onExamExitClickListener;

    public CourseExamExitPop(Context context){
        super(context);
        bindEvent();
    }

    /**
     * Binds both buttons only if groupView was set during super(context); the field has no
     * initializer, so that value is not cleared.
     */
    private void bindEvent() {
        if(groupView!=null){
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
        // Keeps the inflated view in groupView so bindEvent and initAnimaView can find its
        // children.
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_course_exam_exit,null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnExamExitClickListener(OnExamExitClickListener onExamExitClickListener){
        this.onExamExitClickListener = onExamExitClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.exam_still_exit:
                // A listener must be set before this button is pressed.
                onExamExitClickListener.onExamExitClick();
                break;
            case R.id.exam_goon_exam:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnExamExitClickListener{
        void onExamExitClick();
    }
}
