/*
 * Binds each enrolled-course entry to a recommendation-style row: cover image from the online
 * picture base plus the course's large mobile URL, course name, validity hint, buy count, a price
 * or free label, a course-type tag and study progress. All binding runs inside one try block, so a
 * missing nested object stops the row part-way and the exception is only printed.
 */
package com.sc.wxyk.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.MyCourseEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

import java.util.List;

/**
 * 我的课程
 */
public class MyCourseAdapter extends BaseQuickAdapter<MyCourseEntity.EntityBean.ListBean, BaseViewHolder> {

    /**
     * Assigns the inherited mContext at construction so convert can look up colour resources
     * through it.
     */
    public MyCourseAdapter(int layoutResId, List<MyCourseEntity.EntityBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseEntity.EntityBean.ListBean item) {
        SimpleDraweeView image = helper.getView(R.id.course_recommend_item_simg);
        // The price and currency views are hidden for every row, although the price text and
        // colour are still set below.
        helper.setVisible(R.id.course_recommend_item_new_price_tv,false)
                .setVisible(R.id.course_recommend_item_dolor_tv,false);
        try {
            // This progress text is replaced by the study-speed branch at the end of the block,
            // unless an earlier step throws first.
            helper.setText(R.id.course_recommend_item_record,"学习至："+item.getStudySpeed()+"%");
            // UriUtils.getUri joins Constant.ONLINEPIC with the large mobile image path; a null
            // course, image map or URL map throws here and skips the rest of the row.
            image.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getCourse().getImageMap().getMobileUrlMap().getLarge()));
            // setGone with false removes the buy count view from layout, so the buy count text set
            // below is not visible.
            helper.setGone(R.id.course_recommend_item_buyNum_tv, false);
            String teacherName = "";
            // A null or empty list leaves the teacher name empty. The resolved teacher name is
            // never shown; the author field gets the valid hint.
            if (item.getCourse().getTeacherList() != null && !item.getCourse().getTeacherList().isEmpty()) {
                teacherName = item.getCourse().getTeacherList().get(0).getTeacherName();
            }
            helper.setText(R.id.course_recommend_item_courseName_tv,  item.getCourse().getCourseName())
                    .setText(R.id.course_recommend_item_author_tv, item.getValidHint())
                    .setText(R.id.course_recommend_item_buyNum_tv, String.valueOf(item.getCourse().getCourseProfile().getBuyCount()))

                    .setText(R.id.course_recommend_item_new_price_tv, String.valueOf(item.getCourse().getRealPrice()));

            // A price above zero is shown as the number in the col_f40002 colour; zero or below
            // shows 免费 in col_3ec89f, so a price of 0 gives 免费.
            if (item.getCourse().getRealPrice() > 0D) {
                helper.setText(R.id.course_recommend_item_new_price_tv, String.valueOf(item.getCourse().getRealPrice()));
                helper.setTextColor(R.id.course_recommend_item_new_price_tv, mContext.getResources().getColor(R.color.col_f40002));
            } else {
                helper.setText(R.id.course_recommend_item_new_price_tv, "免费");
                helper.setTextColor(R.id.course_recommend_item_new_price_tv, mContext.getResources().getColor(R.color.col_3ec89f));
            }
            // Switching on a null type key throws and is caught below; a key not listed leaves
            // course_type with whatever text the recycled view already held.
            switch (item.getCourse().getCourseTypeKey()) {
                case "VIDEO": //录播课程
                    helper.setText(R.id.course_type,"录播");
                    break;
                case "PACKAGE"://课程套餐
                    helper.setText(R.id.course_type,"套餐");
                    break;
                case "COLUMNS"://专栏
                    helper.setText(R.id.course_type,"专栏");
                    break;
                case "LIVE"://直播课程
                    helper.setText(R.id.course_type,"直播");
                    break;
                case "SMALL"://小班课
                    helper.setText(R.id.course_type,"小班课");
                    break;

            }
            // Zero progress shows 未学习; any other value is shown as a percent, so 45 gives 已学习：45%.
            if (item.getStudySpeed() == 0){
                helper.setText(R.id.course_recommend_item_record,"未学习");
            }else{
                helper.setText(R.id.course_recommend_item_record,"已学习："+item.getStudySpeed()+"%");
            }
        }catch (Exception e){
            // Only the stack trace is printed; views after the failing call keep their previous
            // values.
            e.printStackTrace();
        }

    }



}
