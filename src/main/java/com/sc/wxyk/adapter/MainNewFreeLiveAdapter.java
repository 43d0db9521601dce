/*
 * Adapter for free live entries whose convert is empty, so each row shows its layout as inflated,
 * whatever the item holds.
 */
package com.sc.wxyk.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.entity.StudyNewFreeLiveEntity;

import java.util.List;

public class MainNewFreeLiveAdapter extends BaseQuickAdapter<StudyNewFreeLiveEntity.EntityBean, BaseViewHolder> {

    public MainNewFreeLiveAdapter(int layoutResId, @Nullable List<StudyNewFreeLiveEntity.EntityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyNewFreeLiveEntity.EntityBean item) {
    }

}
