/*
 * Lists settlement periods, each row showing a period label, the creation time, a balance with a
 * plus sign in front and an under-review marker.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.SettlementListEntity;

import java.util.List;

public class SettlenmentCenterAdapter extends BaseQuickAdapter<SettlementListEntity.EntityBean.SettlementListBean, BaseViewHolder> {

    public SettlenmentCenterAdapter(int layoutResId, List<SettlementListEntity.EntityBean.SettlementListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementListEntity.EntityBean.SettlementListBean item) {
        // The under review marker is shown only when the status is 1 and hidden otherwise.
        if(item.getStatus()==1){
            // setGone with true makes the marker VISIBLE; false sets GONE, so it takes no space.
            helper.setGone(R.id.under_review,true);
        }else{
            helper.setGone(R.id.under_review,false);
        }

        // The period number sits between the two label characters: cycle 3 reads "第3期".
        helper.setText(R.id.agent_name,"第"+item.getCycleNum()+"期")
                .setText(R.id.income_date, item.getCreateTime())
                .setText(R.id.income_price, "+" + item.getBalancePrice());

    }
}
