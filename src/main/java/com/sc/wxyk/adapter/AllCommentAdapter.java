/*
 * Binds each comment row of an all-comments list: the commenter's avatar from an online picture
 * URI, the nickname, the creation time and the content rendered as HTML. The reply button is
 * registered as a child view, so its taps reach the adapter's item-child click listener rather
 * than a handler in this class.
 */
package com.sc.wxyk.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.AllCommentEntity;
import com.sc.wxyk.util.Constant;
import com.sc.wxyk.util.UriUtils;

public class AllCommentAdapter extends BaseQuickAdapter<AllCommentEntity.EntityBean.ListBean, BaseViewHolder> {


    public AllCommentAdapter() {
        super(R.layout.item_all_comment_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllCommentEntity.EntityBean.ListBean item) {
        SimpleDraweeView avatar = helper.getView(R.id.item_user_icon);
        avatar.setImageURI(UriUtils.getUri(Constant.ONLINEPIC,item.getUser().getAvatar()));
        helper.setText(R.id.item_user_name,item.getUser().getNickname());
        helper.setText(R.id.item_comment_date,item.getCreateTime());
        // Content is parsed as HTML, so its markup shows as styled text rather than raw tags.
        helper.setText(R.id.item_comment_content, Html.fromHtml(item.getContent()));

        helper.addOnClickListener(R.id.item_reply_comment);
    }
}
