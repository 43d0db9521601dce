package com.sc.wxyk.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.LiveInteractiveEntity;

/**
 * 课程班列表
 */
public class CourseClassAdapter extends BaseQuickAdapter<LiveInteractiveEntity.EntityBean, BaseViewHolder> {


    public CourseClassAdapter() {
        super(R.layout.layout_item_course_class_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInteractiveEntity.EntityBean item) {
        // Topic count is shown with the "个话题" suffix.
        helper.setText(R.id.classTitle, item.getName());
        helper.setText(R.id.classTopic, item.getTopicCount() + "个话题");
        // The image is loaded only when a mobile URL map exists; getImageMap() itself must not be
        // null. Without a map the view gets the layout's default image, not a recycled row's.
        if (item.getImageMap().getMobileUrlMap() != null) {
            Glide.with(mContext)
                    .load(item.getImageMap().getMobileUrlMap().getSmall())
                    .into((ImageView) helper.getView(R.id.classImage));
        } else {
            Glide.with(mContext)
                    .load(R.drawable.default_course_img)
                    .into((ImageView) helper.getView(R.id.classImage));
        }
    }
}
