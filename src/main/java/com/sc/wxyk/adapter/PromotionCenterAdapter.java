/*
 * Binds courses into a fixed item layout, showing a cover image, name, first teacher, buy count
 * and real price, and marks a promote button as a child click target.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.ExtensionEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

public class PromotionCenterAdapter extends BaseQuickAdapter<ExtensionEntity.Entity.EntityBean, BaseViewHolder> {
    public PromotionCenterAdapter() {
        super(R.layout.item_recommend_course_pro_center_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtensionEntity.Entity.EntityBean item) {

        SimpleDraweeView draweeView = helper.getView(R.id.course_popularize_item_simg);
        // The cover is the large mobile image, turned into a URI marked as an online picture.
        draweeView.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getImageMap().getMobileUrlMap().getLarge()));

        // A null or empty teacher list gives an empty author. The button registration sends its
        // taps to the adapter's item child click listener.
        helper.setText(R.id.course_recommend_item_courseName_tv, item.getCourseName())
                .setText(R.id.course_recommend_item_author_tv, item.getTeacherList() != null &&
                        !item.getTeacherList().isEmpty() ? item.getTeacherList().get(0).getTeacherName() : "")
                .setText(R.id.course_recommend_item_buyNum_tv, String.valueOf(item.getBuyCount()))
                .setText(R.id.course_recommend_item_new_price_tv, String.valueOf(item.getRealPrice()))
                .addOnClickListener(R.id.course_popularize_btn);
    }
}
