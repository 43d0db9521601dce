/*
 * Adapter for small class live rows with a fixed row layout. convert reads the open and end times
 * only when they are non-empty and sets no views, so each row shows only its layout's own content.
 */
package com.sc.wxyk.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.StudyNewEntity;

public class HomeClassLiveListAdapter extends BaseQuickAdapter<StudyNewEntity.EntityBean.SmallClassListBean, BaseViewHolder> {

    public HomeClassLiveListAdapter() {
        super(R.layout.item_home_class_live_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyNewEntity.EntityBean.SmallClassListBean item) {
        if (!TextUtils.isEmpty(item.getDataTypeMap().getOpenTime())) {
            item.getDataTypeMap().getOpenTime();
        }

        if (!TextUtils.isEmpty(item.getDataTypeMap().getEndTime())) {
            item.getDataTypeMap().getEndTime();
        }

    }
}
