/*
 * Shows one row per parent subject, its name above a TagFlowLayout of its child subjects, which
 * are looked up in dataMap by the parent's id. Tapping the name reports the parent's id and name
 * to the listener. Tapping a tag reports that child's id and name. Child tags are rebuilt on each
 * bind from the map.
 */
package com.sc.wxyk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.VocationNewEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课程列表
 * 选择大专业
 * 选择专业
 * 的筛选adapter
 */

public class CourseListClassificationAdapter extends BaseQuickAdapter<VocationNewEntity.chilllBean, BaseViewHolder> {
    private int tempPosition = -1;
    private OnClassificationClickListener listener;

    /**
     * Keys are parent ids as decimal strings, for example id 12 is stored under "12".
     */
    private HashMap<String, List<VocationNewEntity.chilllBean>> dataMap;

    public CourseListClassificationAdapter(int layoutResId, HashMap<String, List<VocationNewEntity.chilllBean>> dataMap, List<VocationNewEntity.chilllBean> data) {
        super(layoutResId, data);
        this.dataMap = dataMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, VocationNewEntity.chilllBean item) {
        helper.getAdapterPosition();
        helper.setText(R.id.item_classification_vocationName, item.getSubjectName());
        TagFlowLayout tagFlowLayout = helper.getView(R.id.item_choose_lesson_flowlayout);
        View vocationNameTv = helper.getView(R.id.item_classification_vocationName);

        vocationNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagFlowLayout.onChanged();
                // The listener is called without a null check, so it must be set before rows can
                // be tapped.
                listener.onClassificationClick(item.getId(), item.getSubjectName());
            }
        });
        // Appending "" turns the int id into the string key used by dataMap.
        final List<VocationNewEntity.chilllBean> childList = dataMap.get(item.getId() + "");
        // With no children, the flow layout is given an empty adapter and no tag listener, so a
        // recycled row shows nothing from an earlier bind.
        if (childList != null) {
            TagFlowLayoutAdapter tagFlowLayoutAdapter = new TagFlowLayoutAdapter(childList, tagFlowLayout);
            tagFlowLayout.setAdapter(tagFlowLayoutAdapter);
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    tagFlowLayout.onChanged();
                    // The tapped tag's position indexes childList directly; returning true marks
                    // the tap handled.
                    listener.onClassificationClick(childList.get(position).getId(), childList.get(position).getSubjectName());
                    return true;
                }
            });
        } else {
            tagFlowLayout.setAdapter(new TagFlowLayoutAdapter(new ArrayList<VocationNewEntity.chilllBean>(), tagFlowLayout));
            tagFlowLayout.setOnTagClickListener(null);
        }
    }


    public void setOnClassificationClickListener(OnClassificationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates one text tag per child subject, using the flow layout as parent without attaching,
     * and shows the child's name.
     */
    public static class TagFlowLayoutAdapter extends TagAdapter<VocationNewEntity.chilllBean> {

        private final TagFlowLayout flowLayout;

        public TagFlowLayoutAdapter(List<VocationNewEntity.chilllBean> data, TagFlowLayout flowLayout) {
            super(data);
            this.flowLayout = flowLayout;
        }

        @Override
        public View getView(FlowLayout parent, int position, VocationNewEntity.chilllBean s) {
            TextView subjectView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_choose_lesson_tv, flowLayout, false);
            subjectView.setText(s.getSubjectName());
            return subjectView;
        }
    }


    /**
     * Receives the id and name of whichever parent or child subject was tapped.
     */
    public interface OnClassificationClickListener {
        void onClassificationClick(int id, String name);
    }
}
