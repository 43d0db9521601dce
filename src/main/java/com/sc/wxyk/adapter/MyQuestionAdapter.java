/*
 * Binds each question row with the asker's avatar, display name, creation time, content and
 * thumbs-up count.
 */
package com.sc.wxyk.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.MyQuestionEntity;
import com.sc.wxyk.util.GlideUtil;

/**
 * 我的问答列表
 */


public class MyQuestionAdapter extends BaseQuickAdapter<MyQuestionEntity.EntityBean.ListBean, BaseViewHolder> {
    public MyQuestionAdapter() {
        super(R.layout.item_my_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyQuestionEntity.EntityBean.ListBean item) {
        ImageView avatarView = helper.getView(R.id.avatarView);
        String url = item.getUser().getAvatar();
        // A null or empty avatar URL falls back to the bundled default image instead of a Glide
        // load.
        if (TextUtils.isEmpty(url))
            avatarView.setImageResource(R.drawable.me_default_avatar);
        else
            GlideUtil.loadImage(mContext, url, avatarView);

        String nickName = "";
        // The nickname wins; without one the mobile number is used, and with neither the name
        // stays empty.
        if (!TextUtils.isEmpty(item.getUser().getNickname())) {
            nickName = item.getUser().getNickname();
        } else if (TextUtils.isEmpty(item.getUser().getNickname()) && !TextUtils.isEmpty(item.getUser().getMobile())) {
            nickName = item.getUser().getMobile();
        }
        helper.setText(R.id.userName, nickName);
        helper.setText(R.id.createDate, item.getCreateTime());
        helper.setText(R.id.content, item.getContext());
        // Appending an empty string turns the count into text, since setText with an int would be
        // read as a string resource id.
        helper.setText(R.id.likeNum, item.getThumbNum() + "");
    }
}
