/*
 * Supplies tag views for a TagFlowLayout: each string in the list becomes one TextView inflated
 * from a fixed layout. A classification click listener can be stored through its setter.
 */
package com.sc.wxyk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sc.wxyk.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchCourseFlowLayoutAdapter extends TagAdapter<String> {
    private final TagFlowLayout flowLayout;
    private OnClassificationClickListener listener;

    public SearchCourseFlowLayoutAdapter(List<String> datas, TagFlowLayout flowLayout) {
        super(datas);
        this.flowLayout = flowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, String popularCourseBean) {

        // Inflates against the stored flow layout to get its layout params but does not attach,
        // since the flow layout adds the returned view itself.
        TextView subjectView = (TextView) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_search_flow_layout_tv, flowLayout, false);
        subjectView.setText(popularCourseBean);
        return subjectView;
    }

    public interface OnClassificationClickListener {
        void onClassificationClick(int position);

    }

    public void setOnClassificationClickListener(OnClassificationClickListener listener){
        this.listener=listener;
    }
}
