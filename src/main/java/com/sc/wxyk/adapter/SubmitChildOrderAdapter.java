/*
 * Fills each ordered item row with its price, its shop name and a small course image loaded
 * through GlideUtil.
 */
package com.sc.wxyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.MyOrderEntity;
import com.sc.wxyk.util.GlideUtil;

import java.util.List;

public class SubmitChildOrderAdapter extends BaseQuickAdapter<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean, BaseViewHolder> {
    public SubmitChildOrderAdapter(int layoutResId, List<MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderEntity.EntityBean.ListBean.OrderDetailsListBean item) {


        // The price is shown exactly as String.valueOf renders it, with no currency or formatting.
        helper.setText(R.id.commodity_price, String.valueOf(item.getPrice()));

        String goodsDesc = null;
        item.getShopType();
        goodsDesc = item.getShopName();
        helper.setText(R.id.commodity_name, goodsDesc);
        // Any exception while following the nested image chain, such as a missing course or image
        // map, is caught, and the image is then not loaded.
        try {

            String goodsPicUrl = null;
            goodsPicUrl = item.getShop().getCourse().getImageMap().getMobileUrlMap().getSmall();
            ImageView imgGoods=helper.getView(R.id.imgGoods);
            GlideUtil.loadImage(mContext,goodsPicUrl,imgGoods);
        } catch (Exception e) {

        }
    }
}
