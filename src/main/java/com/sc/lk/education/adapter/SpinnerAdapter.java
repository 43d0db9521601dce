/*
 * Supplies the rows of a spinner-style list from SpinnerBean content strings, building each row as
 * a TextView in code rather than inflating a layout. fillData swaps in a new list and triggers a
 * redraw; getCount, getItem and getView all read that same list, so positions always refer to the
 * list last filled.
 */
package com.sc.lk.education.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sc.lk.education.R;
import com.sc.lk.education.model.bean.SpinnerBean;
import com.sc.lk.education.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private List<SpinnerBean> stringList = new ArrayList<>();
    private Context context;

    public SpinnerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null input is ignored and the previous list stays; otherwise the caller's list object itself
     * is kept, so later changes the caller makes show up at the next redraw.
     */
    public void fillData(List<SpinnerBean> stringList) {
        if (stringList != null) {
            this.stringList = stringList;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return stringList.size();
    }

    @Override
    public SpinnerBean getItem(int position) {
        return stringList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; ids are not stable across fillData calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        ViewHolder viewHolder;
        // A non-null convertView is a row this method built earlier, so it is a TextView tagged
        // with its ViewHolder. Only new rows are styled: 13dp padding on every side converted to
        // pixels, a single line ending in an ellipsis, centered black 14sp text on white.
        if (convertView == null) {
            textView = new TextView(context);
            textView.setPadding(ScreenUtils.dip2px(context, 13f), ScreenUtils.dip2px(context, 13f),
                    ScreenUtils.dip2px(context, 13f), ScreenUtils.dip2px(context, 13f));
            textView.setText(stringList.get(position).getContent());
            textView.setSingleLine(true);
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(14f);

            viewHolder = new ViewHolder();
            viewHolder.textView = textView;
            textView.setTag(viewHolder);
        } else {
            textView = (TextView) convertView;
            viewHolder = (ViewHolder) textView.getTag();
        }
        // Runs for both new and reused rows so a recycled view shows the text for its new
        // position.
        viewHolder.textView.setText(stringList.get(position).getContent());
        return textView;
    }
    private class ViewHolder {
        TextView textView;
    }
}
