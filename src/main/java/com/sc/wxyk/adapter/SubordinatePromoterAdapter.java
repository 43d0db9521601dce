/*
 * Lists agent users, each row showing the name, customer count, creation time and total income
 * with a plus sign in front.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.AgentUserListBean;

import java.util.List;

public class SubordinatePromoterAdapter extends BaseQuickAdapter<AgentUserListBean.AgentUserBean, BaseViewHolder> {

    public SubordinatePromoterAdapter(int layoutResId, List<AgentUserListBean.AgentUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentUserListBean.AgentUserBean item) {

        // The income sum is read from a nested income object and gets a "+" in front. The customer
        // count goes through String.valueOf.
        helper.setText(R.id.agent_name, item.getAgentUserName())
                .setText(R.id.agent_num, String.valueOf(item.getCustomerNum()))
                .setText(R.id.income_date, item.getCreateTime())
                .setText(R.id.income_price, "+" + item.getAgentIncome().getIncomeSumPrice());
    }
}
