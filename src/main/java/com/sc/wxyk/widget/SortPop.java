/*
 * Drop-down popup offering four sort orders. It reports the chosen one to OnSortClickListener as a
 * code from 1 to 4 and dismisses itself after each pick. The constructor enables closing by back
 * press and by outside touch, then wires the four options. The listener must be set before any
 * option is tapped, because the handlers call it without a check. The popup slides in from 600dp
 * above and slides back up on exit.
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

public class SortPop extends BasePopupWindow {
    private OnSortClickListener onSortClickListener;

    public SortPop(Context context) {
        super(context);

        setBackPressEnable(true);

        setDismissWhenTouchOuside(true);

        TextView complexSort = (TextView) findViewById(R.id.sort_time_low_to_high);
        // Codes follow the view ids: 1 for the id named time low-to-high, 2 time high-to-low, 3
        // price high-to-low, 4 price low-to-high. The local variable names do not match these ids.
        complexSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSortClickListener.onSortClick(1);
                dismiss();
            }
        });

        TextView newCourseSort = (TextView) findViewById(R.id.sort_time_high_to_low);
        newCourseSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSortClickListener.onSortClick(2);
                dismiss();
            }
        });

        TextView priceHigh = (TextView) findViewById(R.id.sort_price_high_to_low);
        priceHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSortClickListener.onSortClick(3);
                dismiss();
            }
        });

        TextView priceLow = (TextView) findViewById(R.id.sort_price_low_to_high);
        priceLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // Starts 600dp above its resting place, converted to pixels for the current display, and
        // moves down to it over 250 ms with the default interpolator.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -DimensUtils.dipToPx(getContext(), 600f), 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -DimensUtils.dipToPx(getContext(), 600f));
        translateAnimation.setDuration(250);
        // Overshoot makes the upward exit run past its end offset before coming back to it.
        translateAnimation.setInterpolator(new OvershootInterpolator());
        return translateAnimation;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_sort_from_top);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public interface OnSortClickListener {
        void onSortClick(int sortType);
    }
}
