/*
 * Binds each class in the all-classes list to its row: a small mobile image loaded through
 * GlideUtil, the name, the summary, the member count and the topic count.
 */
package com.sc.wxyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.ClassAllEntity;
import com.sc.wxyk.util.GlideUtil;

import java.util.List;

/**
 * 全部班级列表适配器
 */

public class ClassAllListAdapter extends BaseQuickAdapter<ClassAllEntity.EntityBean.ListBean, BaseViewHolder> {

    public ClassAllListAdapter(List<ClassAllEntity.EntityBean.ListBean> data) {
        super(R.layout.item_class_all_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassAllEntity.EntityBean.ListBean item) {
        ImageView classIcon = helper.getView(R.id.classImg);
        GlideUtil.loadImage(mContext, item.getImageMap().getMobileUrlMap().getSmall(), classIcon);
        // The full badge shows only when the full flag equals 1. Otherwise setVisible makes it
        // invisible, and it still takes up its space in the row.
        helper.setVisible(R.id.classFull, (item.getFull() == 1));
        helper.setText(R.id.className, item.getName());
        helper.setText(R.id.classDesc, item.getSummary());
        helper.setText(R.id.classMember, item.getStudentCount());
        helper.setText(R.id.classTopic, item.getTopicCount());
    }

}
