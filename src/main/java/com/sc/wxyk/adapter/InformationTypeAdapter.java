/*
 * Shows article category tabs and highlights the tab whose adapter position equals the stored
 * selected position, which starts at 0. Each bind colors both the title and its underline: blue
 * for the selected tab and gray otherwise. setPosition only stores the value, so the caller must
 * refresh the rows before the change appears.
 */
package com.sc.wxyk.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.InformationTypeListEntity;

import java.util.List;

public class InformationTypeAdapter extends BaseQuickAdapter<InformationTypeListEntity.EntityBean, BaseViewHolder> {

    private Context context;
    private int position=0;

    public InformationTypeAdapter(int layoutResId, Context context, List<InformationTypeListEntity.EntityBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationTypeListEntity.EntityBean item) {
        TextView line = helper.getView(R.id.line);
        TextView title = helper.getView(R.id.title);
        title.setText(item.getTypeName());
        // Both branches set both colors, so a recycled row loses any old highlight.
        if (position == helper.getAdapterPosition()) {
            title.setTextColor(context.getResources().getColor(R.color.col_4587F8));
            line.setBackgroundColor(context.getResources().getColor(R.color.col_4587F8));
        }else {
            title.setTextColor(context.getResources().getColor(R.color.col_666666));
            line.setBackgroundColor(context.getResources().getColor(R.color.col_f6f6f6));
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
