/*
 * Binds one topic comment row: avatar and name with fallbacks, date and text, the reply count
 * label and the list of replies. The reply container is registered as a child click target, so the
 * screen's child click listener gets its taps along with the row's item.
 */
package com.sc.wxyk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.community.TopicDetailsActivity;
import com.sc.wxyk.entity.TopicDetailsEntity;
import com.sc.wxyk.util.GlideUtil;
import com.sc.wxyk.widget.TopicDetailReplyView;

import java.util.List;

/**
 * One row per topic comment: the commenter, the date, the text, the replies under it and the
 * reply button, whose taps reach the screen through the child click listener.
 */
public class TopicDetailsListAdapter extends BaseQuickAdapter<TopicDetailsEntity.EntityBean.ListBean, BaseViewHolder> {

    public TopicDetailsListAdapter() {
        super(R.layout.item_topic_comment_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDetailsEntity.EntityBean.ListBean item) {
        String avatar = null;
        // Shown when there is no user or the nickname is empty.
        String name = "匿名用户";
        if (item.getUser() != null) {
            avatar = item.getUser().getAvatar();
            if (!TextUtils.isEmpty(item.getUser().getNickname())) {
                name = item.getUser().getNickname();
            }
        }
        ImageView avatarView = helper.getView(R.id.avatarView);
        // The default avatar is passed as the placeholder; avatar is null when the comment has no
        // user.
        GlideUtil.loadImagePlaceholder(mContext, avatar, R.drawable.me_default_avatar, avatarView);
        helper.setText(R.id.userName, name)
                .setText(R.id.commentDate, item.getCreateTime())
                .setText(R.id.commentContent, item.getContent());

        List<TopicDetailsEntity.EntityBean.ListBean.LeafListBean> leafList = item.getLeafList();
        // A null reply list counts as zero replies.
        int count = leafList == null ? 0 : leafList.size();
        TopicDetailsActivity.setReplyComment((TextView) helper.getView(R.id.replyComment), count);
        TopicDetailReplyView replyView = helper.getView(R.id.topicDetailReplyView);
        // Visibility is set on every bind because rows are recycled; with no replies the view is
        // hidden and keeps whatever data it had before.
        replyView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        if (count != 0) {
            replyView.setData(leafList);
        }
        // Taps on the reply container go to the adapter's child click listener, not the item click
        // listener.
        helper.addOnClickListener(R.id.replyCommentContainer);
    }
}
