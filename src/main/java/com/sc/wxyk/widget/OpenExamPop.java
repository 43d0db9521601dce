/*
 * Popup shown before an exam starts, where one button calls the optional listener and then
 * dismisses the popup. onCreatePopupView inflates the view and caches it in groupView, which
 * bindEvent reads from the constructor after super returns.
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
 * 开始考试弹框
 */
public class OpenExamPop extends BasePopupWindow implements View.OnClickListener {

    private View groupView;
    private TextView info;
    private OnExamExitClickListener onExamExitClickListener;

    public OpenExamPop(Context context) {
        super(context);
        bindEvent();
    }

    /**
     * Attaches the click handler only if the view already exists; otherwise the button stays
     * inert.
     */
    private void bindEvent() {
        if (null != groupView) {
            groupView.findViewById(R.id.exam_goon_exam).setOnClickListener(this);
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        // Returning null means no part of the layout is set up as a tap-to-dismiss area.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        groupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_open_exam, null);
        return groupView;
    }

    @Override
    public View initAnimaView() {
        return groupView.findViewById(R.id.group_pop_card_view);
    }

    public void setOnExamExitClickListener(OnExamExitClickListener onExamExitClickListener) {
        this.onExamExitClickListener = onExamExitClickListener;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exam_goon_exam:
                // The listener is optional, so the popup still dismisses when none was registered.
                if (null != onExamExitClickListener) {
                    onExamExitClickListener.onExamExitClick();
                }
                dismiss();
                break;
            default:
        }
    }

    public interface OnExamExitClickListener {
        void onExamExitClick();
    }
}
