/*
 * Supplies one tag view per child subject to a TagFlowLayout. The flow layout library calls
 * getView for each entry of the list given to the constructor, and each call inflates a fresh text
 * item showing that subject's name.
 */
package com.sc.wxyk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.sc.wxyk.entity.AllChildSubjectEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class LearningChildSubAdapter extends TagAdapter<AllChildSubjectEntity.EntityBean> {

    private final TagFlowLayout flowLayout;

    public LearningChildSubAdapter(List<AllChildSubjectEntity.EntityBean> datas, TagFlowLayout flowLayout) {
        super(datas);
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, AllChildSubjectEntity.EntityBean s) {
        // Inflating against the stored flow layout gives the item its layout params, and
        // attachToRoot false leaves adding the view to the flow layout itself. The parent argument
        // is used only for its Context.
        TextView guideSubjectView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_choose_lesson_tv, flowLayout, false);
        guideSubjectView.setText(s.getSubjectName());
        return guideSubjectView;
    }
}
