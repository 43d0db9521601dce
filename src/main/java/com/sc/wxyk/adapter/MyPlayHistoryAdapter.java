/*
 * Binds each play-history entry: an optional time heading, the course title and cover, the last
 * catalog section watched, the update time, quiz status and a study button. Clicks on the study
 * and exam views are registered so the host can handle them through the child-click listener, and
 * any exception is printed and ends that row's binding early.
 */
package com.sc.wxyk.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.MyPlayHistoryEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

/**
 * 我的播放记录
 */

public class MyPlayHistoryAdapter extends BaseQuickAdapter<MyPlayHistoryEntity.EntityBean.ListBean, BaseViewHolder> {

    public MyPlayHistoryAdapter(int layoutResId) {
        // Only the layout is passed; data is supplied later by the caller.
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPlayHistoryEntity.EntityBean.ListBean item) {
        try {
            TextView year_tv = helper.getView(R.id.year_tv);
            // A non-null time axis shows the year heading above this entry; null removes it from
            // layout, so only entries carrying a time axis show one.
            if (item.getTimeAxis() != null){
                year_tv.setVisibility(View.VISIBLE);
                year_tv.setText(item.getTimeAxis());
            }else{
                year_tv.setVisibility(View.GONE);
            }
            helper.setText(R.id.course_title, item.getBuyCourse().getCourseName());
            SimpleDraweeView imagePrice = helper.getView(R.id.course_img);
            imagePrice.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getBuyCourse().getImageMap().getMobileUrlMap().getLarge()));

            // A null catalog means the section no longer exists: the deleted-section notice is
            // shown in the live_red colour instead of the section name in col_3e83e5.
            helper.setText(R.id.price, item.getCourseCatalog() != null ? item.getCourseCatalog().getCatalogName() : "对不起，此节已被删除");
            helper.setTextColor(R.id.price, item.getCourseCatalog() != null ? mContext.getResources().getColor(R.color.col_3e83e5) : mContext.getResources().getColor(R.color.live_red));
            helper.setText(R.id.updateTime, item.getUpdateTime());

            TextView toStudy = helper.getView(R.id.toStudy);
            // The pass flag picks the icon and both texts, while isPracticeExist separately
            // decides whether the line and the exam link show at all.
            if (item.isPass()) {//通过
                helper.setImageResource(R.id.history_study_icon, R.drawable.exam_pass);
                helper.setText(R.id.history_study_status, "查看结果 >");
                helper.setText(R.id.history_study_info, "通过此节随堂练习");

            } else {//未通过
                helper.setImageResource(R.id.history_study_icon, R.drawable.exam_no_pass);
                helper.setText(R.id.history_study_status, "继续学习 >");
                helper.setText(R.id.history_study_info, "未通过此节随堂练习");
            }
            if (item.isPracticeExist()){
                helper.setGone(R.id.pass_line, true);
                helper.setGone(R.id.goto_exam, true);
            }else{
                helper.setGone(R.id.pass_line, false);
                helper.setGone(R.id.goto_exam, false);
            }
            // Finish value 2 offers 重新学习; any other value, such as 0 or 1, offers 继续学习.
            if (item.getFinish() == 2) {//已学完
                toStudy.setText("重新学习");
            } else {
                toStudy.setText("继续学习");
            }
            helper.addOnClickListener(R.id.toStudy).addOnClickListener(R.id.goto_exam);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
