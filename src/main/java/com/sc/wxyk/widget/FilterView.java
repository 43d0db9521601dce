/*
 * Inflates the three-column filter header, with its two dropdown lists, into this vertical
 * LinearLayout and lets ButterKnife fill the view fields.
 */
package com.sc.wxyk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sc.wxyk.R;

/**
 * 分类 / 排序 / 筛选 三栏头部加下拉列表的筛选视图（view_filter_layout），视图由 FilterView_ViewBinding 绑定
 */
public class FilterView extends LinearLayout {
    /**
     * These fields are package-private, not private, so the generated binding class in this
     * package can assign them.
     */
    TextView tvCategoryTitle;
    ImageView ivCategoryArrow;
    TextView tvSortTitle;
    ImageView ivSortArrow;
    TextView tvFilterTitle;
    ImageView ivFilterArrow;
    LinearLayout llCategory;
    LinearLayout llSort;
    LinearLayout llFilter;
    ListView lvLeft;
    ListView lvRight;
    LinearLayout llHeadLayout;
    LinearLayout llContentListView;
    View viewMaskBg;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaches the layout to this view. Binding has to come after this line, once the views
        // exist.
        LayoutInflater.from(context).inflate(R.layout.view_filter_layout, this, true);
        ButterKnife.bind(this);
    }
}
