/*
 * Slides a filter panel down from above with two tag lists, course type and year. Type names and
 * type keys are parallel lists, so the tag at an index maps to the key at the same index; each
 * year tag is its own value. On OK, the selection of each list is looked up and both values go to
 * the listener before the popup closes. The clean button rebuilds both lists.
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
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.DimensUtils;
import com.sc.wxyk.util.TimeUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

/**
 * 从顶部下拉的筛选：课程类型和年份各选一项，点确定后把课程类型（如 VIDEO，"全部" 时为其文字）和年份交给监听
 */
public class FilterPop extends BasePopupWindow {

    /**
     * Must be set before OK is tapped, because it is called without a check.
     */
    private OnFilterOKClickListener onFilterOKClickListener;

    /**
     * Looked up in the constructor, which works because the base constructor has already created
     * the popup view.
     */
    private final TagFlowLayout typeFlowlayout;
    private final TagFlowLayout yearFlowlayout;

    public FilterPop(Context context) {
        super(context);
        // The back key and touches outside the panel both close it.
        setBackPressEnable(true);
        setDismissWhenTouchOuside(true);

        String all = context.getResources().getString(R.string.all_course);
        // In the same order as typeKeys. Index 0 in both is the "all" text, so choosing it passes
        // that text as the type.
        List<String> typeNames = Arrays.asList(all, "录播课程", "直播课程", "线下课程", "课包");
        List<String> typeKeys = Arrays.asList(all, Constant.VIDEO, Constant.LIVE, Constant.OFFLINE, Constant.PACKAGE);
        List<String> years = new ArrayList<>();
        years.add(all);
        // Years run from 2014 through the current year plus two, since the loop stops just before
        // the current year plus three.
        int endYear = Integer.parseInt(TimeUtils.getSysYear()) + 3;
        for (int i = 2014; i < endYear; i++) {
            years.add(String.valueOf(i));
        }

        typeFlowlayout = (TagFlowLayout) findViewById(R.id.filter_type_flowlayout);
        typeFlowlayout.setAdapter(new TagFlowLayoutAdapter(typeNames, typeFlowlayout));
        yearFlowlayout = (TagFlowLayout) findViewById(R.id.filter_year_flowlayout);
        yearFlowlayout.setAdapter(new TagFlowLayoutAdapter(years, yearFlowlayout));

        findViewById(R.id.filter_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selections are read only when OK is tapped; a list with nothing selected gives
                // the empty string.
                onFilterOKClickListener.onFilterOKClick(selected(typeFlowlayout, typeKeys), selected(yearFlowlayout, years));
                dismiss();
            }
        });
        findViewById(R.id.filter_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onChanged rebuilds each list's tags from its adapter, which the clean button
                // uses to drop the choices.
                typeFlowlayout.onChanged();
                yearFlowlayout.onChanged();
            }
        });
    }

    /**
     * Returns the value at whichever selected index is iterated last, so a single selection gives
     * that tag's value. An empty selection gives "".
     */
    private static String selected(TagFlowLayout flowLayout, List<String> values) {
        String value = "";
        Set<Integer> selectedList = flowLayout.getSelectedList();
        for (Integer index : selectedList) {
            value = values.get(index);
        }
        return value;
    }

    /**
     * 课程类型已由页面确定时隐藏类型一栏
     */
    public void setTypeLayoutGone(boolean gone) {
        findViewById(R.id.courseTypeLayout).setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public void setOnFilterOKClickListener(OnFilterOKClickListener onFilterOKClickListener) {
        this.onFilterOKClickListener = onFilterOKClickListener;
    }

    @Override
    protected Animation initShowAnimation() {
        // Starts 600dp above its place and slides down over 250 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -DimensUtils.dipToPx(getContext(), 600), 0);
        translateAnimation.setDuration(250);
        return translateAnimation;
    }

    @Override
    protected Animation initExitAnimation() {
        // Moves up and out over 250 ms; the overshoot interpolator carries it briefly past the end
        // before it settles.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -DimensUtils.dipToPx(getContext(), 600));
        translateAnimation.setDuration(250);
        translateAnimation.setInterpolator(new OvershootInterpolator());
        return translateAnimation;
    }

    @Override
    public View getClickToDismissView() {
        // Returning the whole popup view makes a tap anywhere on it dismiss the popup.
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_filter_from_top);
    }

    @Override
    public View initAnimaView() {
        // The panel that the show and exit animations move.
        return findViewById(R.id.popup_anima);
    }

    public interface OnFilterOKClickListener {
        void onFilterOKClick(String selectType, String selectYear);
    }

    private static class TagFlowLayoutAdapter extends TagAdapter<String> {

        private final TagFlowLayout flowLayout;

        TagFlowLayoutAdapter(List<String> datas, TagFlowLayout flowLayout) {
            super(datas);
            this.flowLayout = flowLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Inflated against the flow layout to get its layout params, but not attached;
            // TagFlowLayout adds the view itself.
            TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_course_list_tv, flowLayout, false);
            view.setText(s);
            return view;
        }
    }
}
