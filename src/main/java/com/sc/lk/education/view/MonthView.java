/*
 * Month picker that inflates popu_month_ and fills its parentMonth container with one clickable
 * TextView per month, most recent first. refreshMothList picks the months for a year string: up to
 * the current month for the year captured at construction, all twelve otherwise. addChileView then
 * rebuilds the cells. Each cell's id is its position in monthS, which onClick uses to look up the
 * month it sends to the callback.
 */
package com.sc.lk.education.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 月份选择
 */

public class MonthView extends LinearLayout implements View.OnClickListener {

    private LinearLayout parentMonth;
    private List<Integer> monthS = new ArrayList<>();
    /**
     * Captured once when the view is created; refreshMothList compares the requested year with it
     * as text.
     */
    private String currentYear = TimeUtil.getCurrentTime("yyyy");
    private OnSelectMonthCallBack onSelectMonthCallBack;

    public MonthView(Context context) {
        super(context);
        initView();
    }

    public MonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MonthView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }
    public MonthView(Context context, OnSelectMonthCallBack onSelectMonthCallBack) {
        super(context);
        this.onSelectMonthCallBack = onSelectMonthCallBack;
        initView();
    }

    private void initView(){

        setOrientation(LinearLayout.VERTICAL);
        /**
         * 初始化月份表格视图
         */
        View viewyear = LayoutInflater.from(getContext()).inflate(R.layout.popu_month_, null);
        addView(viewyear);
        parentMonth = viewyear.findViewById(R.id.parentMonth);
        refreshMothList(currentYear);
    }
    public void refreshMothList(String year) {
        monthS.clear();
        if (TextUtils.equals(currentYear, year)) {//如果选择的是当年，还没到的月份不显示
            int currentMonth = Integer.parseInt(TimeUtil.getCurrentTime("MM"));
            // Counts down from the current month to 1; for month "03", parseInt gives 3 and the
            // list becomes 3, 2, 1.
            for (int i = currentMonth; i <= currentMonth && i >= 1; i--) {
                monthS.add(i);
            }
            addChileView(parentMonth, monthS);
        } else {
            monthS.clear();
            monthS.add(12);
            monthS.add(11);
            monthS.add(10);
            monthS.add(9);
            monthS.add(8);
            monthS.add(7);
            monthS.add(6);
            monthS.add(5);
            monthS.add(4);
            monthS.add(3);
            monthS.add(2);
            monthS.add(1);
            addChileView(parentMonth, monthS);
        }
    }

    private void addChileView(LinearLayout parentMonth, List<Integer> monthS) {
        // Old cells are removed first, so each refresh shows only the new list.
        parentMonth.removeAllViews();
        for (int k = 0; k < monthS.size(); k++) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            textView.setText(monthS.get(k) + "" );
            textView.setPadding(13, 13, 13, 13);
            textView.setBackground(getResources().getDrawable(R.drawable.selector_white_gray_bg));
            // The id is the list index, not the month, so onClick can index into monthS.
            textView.setId(k);

            textView.setOnClickListener(this);

            parentMonth.addView(textView);
            // The params exist only after addView, so the width of one third of the screen is set
            // afterwards.
            LayoutParams layoutParams = (LayoutParams) textView.getLayoutParams();
            layoutParams.width = App.getInstance().ScreenWidth / 3;
            textView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        if(null != onSelectMonthCallBack){
            // Relies on monthS matching the cells on screen, which holds because refreshMothList
            // changes both together.
            onSelectMonthCallBack.selectMonthCallBack(monthS.get(v.getId()));
        }
    }

    public interface OnSelectMonthCallBack {
        void selectMonthCallBack(long month);
    }
}
