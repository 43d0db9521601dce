/*
 * Binds recommended courses into rows built from the caller's layout and data. Each row shows a
 * cover, name, first teacher, buyer count, real price and a course type label picked from the type
 * key.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.RecommendEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

import java.util.List;

public class RecommendCourselAdapter extends BaseQuickAdapter<RecommendEntity.EntityBean.CourseMapListBean, BaseViewHolder> {

    public RecommendCourselAdapter(int layoutResId, List<RecommendEntity.EntityBean.CourseMapListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendEntity.EntityBean.CourseMapListBean item) {
        SimpleDraweeView draweeView = helper.getView(R.id.course_recommend_item_simg);
        draweeView.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getImageMap().getMobileUrlMap().getLarge()));
        // The record marker is made INVISIBLE, so it keeps its space in the layout.
        helper.setVisible(R.id.course_recommend_item_record, false);
        String teacherName = "";
        // A null or empty teacher list leaves the author empty.
        if(item.getTeacherList()!=null && !item.getTeacherList().isEmpty()){
            teacherName = item.getTeacherList().get(0).getTeacherName();
        }

        // The shown buyer count is the profile count plus the initial count, so 120 real buys with
        // an initial 30 read "150".
        helper.setText(R.id.course_recommend_item_courseName_tv, item.getCourseName())
                .setText(R.id.course_recommend_item_author_tv, teacherName)
                .setText(R.id.course_recommend_item_buyNum_tv, String.valueOf(item.getCourseProfile().getBuyCount() + item.getInitBuyNum()))
                .setText(R.id.course_recommend_item_new_price_tv, String.valueOf(item.getRealPrice()));
        String recommendCourseType = item.getCourseTypeKey();
        // Keys match case-sensitively, and a key outside the four cases sets no type text.
        switch (recommendCourseType) {
            case "VIDEO"://录播
                helper.setText(R.id.course_type, "录播");
                break;
            case "LIVE"://直播
                helper.setText(R.id.course_type, "直播");
                break;
            case "PACKAGE"://套餐
                helper.setText(R.id.course_type, "套餐");
                break;
            case "COLUMNS"://专栏
                helper.setText(R.id.course_type, "专栏");
                break;
        }
    }
}
