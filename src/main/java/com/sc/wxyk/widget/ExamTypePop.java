/*
 * Exam type picker that slides down from the top and shows five text options, keeping one marked
 * as selected. The constructor collects the five TextViews into list, selects the first, and gives
 * each one a MyOnClickListener that carries its index. A tap moves the selection, reports the
 * index and label text to an optional listener, and closes the panel. Because the selection lives
 * on the views, it is kept across later showings of the same instance.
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

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ExamTypePop extends BasePopupWindow {

    private OnTypeClickListener onTypeClickListener;
    private final List<TextView> list;

    public ExamTypePop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);

        // The order of the entries here fixes the positions reported to the listener, from 0 for
        // tv_type_one to 4 for tv_type_five.
        list = new ArrayList<>();
        list.add((TextView) findViewById(R.id.tv_type_one));
        list.add((TextView) findViewById(R.id.tv_type_two));
        list.add((TextView) findViewById(R.id.tv_type_three));
        list.add((TextView) findViewById(R.id.tv_type_four));
        list.add((TextView) findViewById(R.id.tv_type_five));

        // Clearing first guarantees exactly one selected option, the first one, when the panel is
        // built.
        cancelAllSelect();
        list.get(0).setSelected(true);

        for (int i = 0; i < list.size(); i++) {
            // Each handler captures its own index, because the loop variable cannot be used inside
            // a separate class.
            list.get(i).setOnClickListener(new MyOnClickListener(i));
        }
    }

    private void cancelAllSelect(){
        if (list == null) return;
        for (TextView textView : list) {
            textView.setSelected(false);
        }
    }

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    @Override
    protected Animation initShowAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -DimensUtils.dipToPx(getContext(), 600), 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -DimensUtils.dipToPx(getContext(), 600));
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        return translateAnimation;
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_exam_type_from_top);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.popup_anima);
    }

    public interface OnTypeClickListener {
        void onTypeClick(int position, String name);
    }

    /**
     * Handles a tap on one option, using the index it was created with.
     */
    private class MyOnClickListener implements View.OnClickListener {
        private int position;
        public MyOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Clear all the options before marking the tapped one, so only one stays selected.
            cancelAllSelect();
            TextView tv = (TextView) v;
            tv.setSelected(true);
            // Unlike the other panels, this one works without a listener. The selection still
            // moves and the panel still closes.
            if (onTypeClickListener != null) {
                onTypeClickListener.onTypeClick(position, tv.getText().toString());
            }

            // Closes only after the listener call, so the caller already has the choice when the
            // exit animation starts.
            dismiss();
        }
    }
}
