/*
 * Binds article list rows with the title, a shortened creation time, the click count, a keyword
 * headline and a cover image, using a fixed list row layout.
 */
package com.sc.wxyk.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.InformationDataListEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

public class InformationListFragmentAdapter extends BaseQuickAdapter<InformationDataListEntity.EntityBean.ListBean, BaseViewHolder> {

    public InformationListFragmentAdapter() {
        super(R.layout.item_information_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationDataListEntity.EntityBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TextView tvTime = helper.getView(R.id.tv_time);
        String[] split = item.getCreateTime().split(" ");
        // Splits the time on spaces, keeps the date part from its sixth character on, and keeps
        // the first five characters of the time part, so a value shaped like yyyy-MM-dd HH:mm:ss
        // shows as MM-dd HH:mm. A value without a space throws.
        String time = split[0].substring(5, split[0].length()) + " " + split[1].substring(0, 5);
        tvTime.setText(time);
        helper.setText(R.id.tv_count, item.getClickNum() + "浏览" + "   ·");
        // A null keyword leaves the headline showing whatever it held before.
        if (item.getKeyWord() != null) {
            helper.setText(R.id.tv_headline, item.getKeyWord());
        }

        SimpleDraweeView courseImg = helper.getView(R.id.course_img);
        courseImg.setImageURI(UriUtils.getUri(Constant.ONLINEPIC, item.getImageMap().getMobileUrlMap().getLarge()));
    }
}
