/*
 * Pause dialog for a running exam that shows a time string and asks whether to end the exam or go
 * on. onCreatePopupView inflates the layout into examPauseView, and bindEvent then fills the time
 * label and wires both buttons. setPauseTime lets the caller refresh the time while the dialog is
 * up. Either choice is reported as a boolean to the listener, and then the dialog closes.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.sc.wxyk.R;

import razerdp.basepopup.BasePopupWindow;

public class ExamPausePop extends BasePopupWindow implements View.OnClickListener {

    private View examPauseView;
    /**
     * Set only in bindEvent. If the layout was not inflated by then it stays null, and
     * setPauseTime would fail.
     */
    private TextView timeTv;

    /**
     * timeString is shown as given, with no formatting applied here.
     */
    public ExamPausePop(Context context, String timeString) {
        super(context);
        bindEvent(timeString);
    }

    private void bindEvent(String timeString) {
        if (examPauseView != null) {
            timeTv = examPauseView.findViewById(R.id.pause_time_tv);
            timeTv.setText(timeString);
            examPauseView.findViewById(R.id.exam_end_test).setOnClickListener(this);
            examPauseView.findViewById(R.id.exam_goon_test).setOnClickListener(this);
        }
    }

    /**
     * Only updates the label text. It can be called repeatedly, for example from a timer, while
     * the dialog is showing.
     */
    public void setPauseTime(String timeString){
        timeTv.setText(timeString);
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
        // Runs during the base constructor. examPauseView has no field initializer, so this
        // assignment survives until bindEvent runs.
        examPauseView = LayoutInflater.from(getContext()).inflate(R.layout.popup_exam_pause, null);
        return examPauseView;
    }

    @Override
    public View initAnimaView() {
        return examPauseView.findViewById(R.id.activation_pop_view);
    }

    private OnIsContinueClickListener onIsContinueClickListener;

    public void setOnIsContinueClickListener(OnIsContinueClickListener onIsContinueClickListener) {
        this.onIsContinueClickListener = onIsContinueClickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // End exam: reports false, then closes.
            case R.id.exam_end_test:        //结束考试
                onIsContinueClickListener.onIsContinueClick(false);
                dismiss();
                break;
            // Continue exam: reports true, then closes.
            case R.id.exam_goon_test:       //继续考试
                onIsContinueClickListener.onIsContinueClick(true);
                dismiss();
                break;
            default:
                break;
        }
    }


    public interface OnIsContinueClickListener {
        void onIsContinueClick(boolean isContinue);
    }
}
