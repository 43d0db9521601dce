/*
 * Year filter panel that slides down from the top and lets the user pick a tag in a flow layout.
 * The constructor builds the tag list: a localized "all" label, then years from 2014 to two years
 * past the current year. It binds that list through the inner adapter and wires the OK and clean
 * buttons. OK reads the selection from the layout, hands the year string to the listener and
 * closes the panel. Back press and outside taps also close it.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.util.DimensUtils;
import com.sc.wxyk.util.TimeUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class ExamFilterPop extends BasePopupWindow {

    private OnFilterOKClickListener onFilterOKClickListener;

    private final TagFlowLayout yearFlowlayout;

    public ExamFilterPop(Context context) {
        super(context);
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);

        String thisYear = TimeUtils.getSysYear();
        // endYear is exclusive in the loop below. With current year Y, the last tag is Y + 2, and
        // Y - 2014 + 3 year tags follow the label at index 0.
        int endYear = Integer.parseInt(thisYear) + 3;
        List<String> datas = new ArrayList<>();
        datas.add(context.getResources().getString(R.string.all_course));
        for (int i = 2014; i < endYear; i++) {
            datas.add(String.valueOf(i));
        }

        // findViewById works here because the popup view already exists once super(context)
        // returns.
        yearFlowlayout = (TagFlowLayout) findViewById(R.id.filter_year_flowlayout);
        yearFlowlayout.setAdapter(new TagFlowLayoutAdapter(datas, yearFlowlayout));
        // Tag taps need no extra work here. The year is read from getSelectedList only when OK is
        // pressed.
        yearFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });

        TextView okBtn = (TextView) findViewById(R.id.filter_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays empty if no tag is selected, so the listener then receives an empty
                // string.
                String selectYear = "";
                Set<Integer> score = yearFlowlayout.getSelectedList();
                // Index 0 maps to the "all" label, so choosing it passes that label's text instead
                // of a year. If several indexes are in the set, the last one iterated wins.
                for (Integer index : score) {
                    selectYear = datas.get(index);
                }
                // onFilterOKClickListener must be set before OK is tapped, because it is called
                // without a null check.
                onFilterOKClickListener.onFilterOKClick(selectYear);
                dismiss();
            }
        });

        TextView cleanBtn = (TextView) findViewById(R.id.filter_clean);
        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-renders the tags from the adapter so the earlier pick is no longer shown. The
                // panel stays open.
                yearFlowlayout.onChanged();
            }
        });
    }

    public void setOnFilterOKClickListener(OnFilterOKClickListener onFilterOKClickListener) {
        this.onFilterOKClickListener = onFilterOKClickListener;
    }

    @Override
    protected Animation initShowAnimation() {
        // Slides the panel in from 600dp above its place to its final position in 250 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -DimensUtils.dipToPx(getContext(), 600), 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        // Reverses the show motion: the panel moves up 600dp in 250 ms with an overshoot
        // interpolator.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -DimensUtils.dipToPx(getContext(), 600));
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        return translateAnimation;
    }

    @Override
    public View getClickToDismissView() {
        // Returning the whole popup view makes it the target for tap-to-dismiss.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_exam_filter_from_top);
    }

    @Override
    public View initAnimaView() {
        // Only the popup_anima view moves during the show and exit animations.
        return findViewById(R.id.popup_anima);
    }

    public interface OnFilterOKClickListener {
        void onFilterOKClick(String selectYear);
    }

    public class TagFlowLayoutAdapter extends TagAdapter<String> {

        private final TagFlowLayout flowLayout;

        public TagFlowLayoutAdapter(List<String> datas, TagFlowLayout flowLayout) {
            super(datas);
            this.flowLayout = flowLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflated against flowLayout so it gets the right layout params, but not attached,
            // because the flow layout adds the returned view itself.
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_course_list_tv, flowLayout, false);
            view.setText(s);
            return view;
        }
    }

}
