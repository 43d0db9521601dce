/*
 * Sort panel that slides down from the top with four sort options. Each option is bound in the
 * constructor to send its own code, from 1 to 4, to an OnSortClickListener and then close the
 * panel. Back press and outside taps also close it. The listener has to be set before any option
 * is tapped, because it is called without a null check.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.util.DimensUtils;

import razerdp.basepopup.BasePopupWindow;

public class ExamSortPop extends BasePopupWindow {

    private OnSortClickListener onSortClickListener;

    public ExamSortPop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);

        // Codes go by view id: time low to high sends 1, time high to low sends 2, price high to
        // low sends 3, and price low to high sends 4. The local variable names do not follow this
        // mapping.
        TextView complexSort = (TextView) findViewById(R.id.sort_time_low_to_high);
        complexSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the panel still open.
                onSortClickListener.onSortClick(1);
                dismiss();
            }
        });

        TextView newCourseSort = (TextView) findViewById(R.id.sort_time_high_to_low);
        newCourseSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortClickListener.onSortClick(2);
                dismiss();
            }
        });

        TextView priceHigh = (TextView) findViewById(R.id.sort_price_high_to_low);
        priceHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortClickListener.onSortClick(3);
                dismiss();
            }
        });

        TextView priceLow = (TextView) findViewById(R.id.sort_price_low_to_high);
        priceLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortClickListener.onSortClick(4);
                dismiss();
            }
        });
    }

    public void setOnSortClickListener(OnSortClickListener onSortClickListener) {
        this.onSortClickListener = onSortClickListener;
    }

    @Override
    protected Animation initShowAnimation() {
        // Slides in from 600dp above to the final position in 250 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -DimensUtils.dipToPx(getContext(), 600), 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        // Mirrors the show: the panel moves up 600dp in 250 ms with an overshoot interpolator.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -DimensUtils.dipToPx(getContext(), 600));
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        return translateAnimation;
    }

    @Override
    public View getClickToDismissView() {
        // The entire popup view is the tap-to-dismiss target.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_exam_sort_from_top);
    }

    @Override
    public View initAnimaView() {
        // Only popup_anima is animated, not the whole popup view.
        return findViewById(R.id.popup_anima);
    }


    public interface OnSortClickListener {
        void onSortClick(int sort);
    }
}
