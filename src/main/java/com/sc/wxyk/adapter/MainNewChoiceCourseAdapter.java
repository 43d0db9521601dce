/*
 * Declares a list adapter for the choice-course entries of the study page, bound to a layout id
 * chosen by the caller. The constructor also keeps the Context it is given.
 */
package com.sc.wxyk.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.entity.StudyNewEntity;

import java.util.List;

public class MainNewChoiceCourseAdapter extends BaseQuickAdapter<StudyNewEntity.EntityBean.ChoiceCourseListBean, BaseViewHolder> {

    private Context context;

    public MainNewChoiceCourseAdapter(Context context, int layoutResId, List<StudyNewEntity.EntityBean.ChoiceCourseListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyNewEntity.EntityBean.ChoiceCourseListBean item) {
    }
}
