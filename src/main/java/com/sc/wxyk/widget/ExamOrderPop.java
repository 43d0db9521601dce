/*
 * Sort-order panel that slides down from the top and offers three options. The constructor wires
 * each option so it sends a fixed sort code to an OnSortClickListener and then closes the panel.
 * Back press and outside taps also close it. The listener must be set before any option is tapped,
 * because it is called without a null check.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.sc.wxyk.R;
import com.sc.wxyk.util.DimensUtils;

import razerdp.basepopup.BasePopupWindow;

public class ExamOrderPop extends BasePopupWindow {

    private OnSortClickListener onSortClickListener;

    public ExamOrderPop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);

        // The three options send codes 0, 1 and 3 in that order. No option here sends code 2.
        findViewById(R.id.tv_order_one).setOnClickListener(v -> {
            // Notify first, then dismiss. The same order is used in each handler.
            onSortClickListener.onSortClick(0);
            dismiss();
        });

        findViewById(R.id.tv_order_two).setOnClickListener(v -> {
            onSortClickListener.onSortClick(1);
            dismiss();
        });

        findViewById(R.id.tv_order_four).setOnClickListener(v -> {
            onSortClickListener.onSortClick(3);
            dismiss();
        });
    }

    public void setOnSortClickListener(OnSortClickListener onSortClickListener) {
        this.onSortClickListener = onSortClickListener;
    }

    @Override
    protected Animation initShowAnimation() {
        // Slides in from 600dp above to the final position over 250 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -DimensUtils.dipToPx(getContext(), 600), 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        // Leaves by moving up 600dp over 250 ms, using an overshoot interpolator.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -DimensUtils.dipToPx(getContext(), 600));
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        return translateAnimation;
    }

    @Override
    public View getClickToDismissView() {
        // The whole popup view is the tap-to-dismiss target.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_exam_order_from_top);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }


    public interface OnSortClickListener {
        void onSortClick(int sort);
    }
}
