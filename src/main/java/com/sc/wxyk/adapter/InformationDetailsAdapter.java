/*
 * Binds recommended article rows with the title, the creation time, the click count followed by a
 * views label, and a cover image taken from the large mobile image URL.
 */
package com.sc.wxyk.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.InformationListEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

import java.util.List;

public class InformationDetailsAdapter extends BaseQuickAdapter<InformationListEntity.EntityBean.RecommendListBean, BaseViewHolder> {

    public InformationDetailsAdapter(int layoutResId, List<InformationListEntity.EntityBean.RecommendListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationListEntity.EntityBean.RecommendListBean item) {
        TextView tvHEadline = helper.getView(R.id.tv_headline);
        // The headline tag is always hidden here, unlike in InformationListFragmentAdapter, which
        // fills it from the keyword.
        tvHEadline.setVisibility(View.GONE);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_count, item.getClickNum() + "浏览");

        SimpleDraweeView courseImg = helper.getView(R.id.course_img);
        // The image map and its mobile URL map must both be present; if either is null, this line
        // throws.
        courseImg.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getImageMap().getMobileUrlMap().getLarge()));
    }
}
