/*
 * Shows one order-level promotion per row of a list built from the caller's layout and data. Each
 * row gets an activity name, a description passed through HtmlUtils.delHTMLTag and, for two known
 * activity types, a threshold text.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.SubmitOrderEntity;
import com.sc.wxyk.util.HtmlUtils;

import java.util.List;

public class OrderActivityAdapter extends BaseQuickAdapter<SubmitOrderEntity.EntityBean.ActivityBean, BaseViewHolder> {
    public OrderActivityAdapter(int layoutResId, List<SubmitOrderEntity.EntityBean.ActivityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubmitOrderEntity.EntityBean.ActivityBean item) {
        String activityType = item.getActivityType();
        // Types "1" and "2" differ only in the middle word. With ask 100 and sub 20, type "1"
        // reads "满100减20". Any other type sets no content text.
        if (activityType.equals("1")) {
            helper.setText(R.id.activity_content, "满" + item.getAskAmount() + "减" + item.getSubAmount());
        } else if (activityType.equals("2")) {
            helper.setText(R.id.activity_content, "满" + item.getAskAmount() + "赠" + item.getSubAmount());
        }

        helper.setText(R.id.activity_name, item.getActivityName())
                .setText(R.id.activity_des, HtmlUtils.delHTMLTag(item.getDepict()));
    }
}
