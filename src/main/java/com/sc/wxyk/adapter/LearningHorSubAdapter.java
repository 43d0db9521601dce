/*
 * Binds each subject of a learning entity into a row of the layout id the caller supplies. Only
 * the subject name is written, into sub_name, while the base adapter inflates and recycles the
 * rows.
 */
package com.sc.wxyk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.LearningEntity;

import java.util.List;

public class LearningHorSubAdapter extends BaseQuickAdapter<LearningEntity.EntityBean.SubjectListBean, BaseViewHolder> {

    public LearningHorSubAdapter(int layoutResId, List<LearningEntity.EntityBean.SubjectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningEntity.EntityBean.SubjectListBean item) {
        helper.setText(R.id.sub_name, item.getSubjectName());
    }
}
