/*
 * Fills one income row with the buyer's name, the course, the date and the income, shown after a
 * plus sign.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.InComeListEntity;

import java.util.List;

/**
 * One income row: who bought, which course, when, and the income it brought.
 */
public class TotalIncomeCenterAdapter extends BaseQuickAdapter<InComeListEntity.EntityBean, BaseViewHolder> {

    public TotalIncomeCenterAdapter(int layoutResId, List<InComeListEntity.EntityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InComeListEntity.EntityBean item) {
        // The price is joined to "+" as a string, so a price of 12.5 shows as "+12.5".
        helper.setText(R.id.agent_name, item.getAgentUserName())
                .setText(R.id.course_name, item.getCourseName())
                .setText(R.id.income_date, item.getCreateTime())
                .setText(R.id.income_price, "+" + item.getIncomePrice());
    }
}
