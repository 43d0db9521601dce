/*
 * Lists earnings rows: each shows the user's nickname, the question text with a coloured suffix
 * word, the creation time, and the amount with a plus sign in front.
 */
package com.sc.wxyk.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.QaGainsEntity;

public class QaGainsListAdapter extends BaseQuickAdapter<QaGainsEntity.EntityBean.ListBean, BaseViewHolder> {
    public QaGainsListAdapter() {
        super(R.layout.layout_item_gains_list);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only delegates to the base adapter.
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    protected void convert(BaseViewHolder helper, QaGainsEntity.EntityBean.ListBean item) {
        helper.setText(R.id.item_gains_list_user, item.getUser().getNickname());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(item.getProblemsInfo().getContext() + " 问题");
        // The span covers the last two characters, which are exactly the appended word after the
        // space. For context "abc" the text has length 6 and the span runs from 4 to 6.
        // EXCLUSIVE_INCLUSIVE lets text later added at the end take the same colour.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.col_222222)), spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        helper.setText(R.id.item_gains_list_content, spannableStringBuilder);
        helper.setText(R.id.item_gains_list_time, item.getCreateTime());
        helper.setText(R.id.item_gains_list_money, "+" + item.getAmount());
    }
}
