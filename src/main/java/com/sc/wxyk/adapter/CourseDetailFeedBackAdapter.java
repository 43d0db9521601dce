/*
 * Binds course reviews into card-styled rows showing the reviewer's avatar and nickname, the date,
 * the comment text and a star rating, with the last row drawn as the card's bottom edge.
 */
package com.sc.wxyk.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sc.wxyk.R;
import com.sc.wxyk.entity.CourseDetailEntity;
import com.sc.wxyk.util.GlideUtil;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class CourseDetailFeedBackAdapter extends BaseQuickAdapter<CourseDetailEntity.FeedBackEntity.EntityBean.ListBean, BaseViewHolder> {

    public CourseDetailFeedBackAdapter() {
        super(R.layout.item_feed_back);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailEntity.FeedBackEntity.EntityBean.ListBean item) {
        // Without a user or avatar the avatar gets the default image, and without a user the
        // nickname is cleared, so a recycled row does not keep the previous avatar and name.
        if ((item.getUser()!=null)&&(item.getUser().getAvatar()!=null)) {
            GlideUtil.loadImage(mContext, item.getUser().getAvatar().toString(), (ImageView) helper.getView(R.id.avatarView));
        } else {
            GlideUtil.loadImage(mContext, null, (ImageView) helper.getView(R.id.avatarView));
        }
        //解决用户为空的问题
        if (item.getUser()!=null) {
            helper.setText(R.id.userName, item.getUser().getNickname());
        } else {
            helper.setText(R.id.userName, "");
        }
        helper.setText(R.id.commentDate, item.getCreateTime());
        helper.setText(R.id.contentText, item.getComment());
        MaterialRatingBar ratingBar = helper.getView(R.id.ratingBar);
        // getMultiple is cast to float because the rating bar takes a float rating.
        ratingBar.setRating((float) item.getMultiple());

        // The last row is found by reference equality with the final element of the data list. It
        // gets the bottom-card background and a hidden divider, and every other row gets the body
        // background and a visible divider. Both branches set both values, so recycled rows are
        // reset.
        if (getData().get(getData().size() - 1) == item) {
            helper.itemView.setBackgroundResource(R.mipmap.card_bottom);
            helper.setVisible(R.id.bottomLine, false);
        } else {
            helper.itemView.setBackgroundResource(R.mipmap.card_body);
            helper.setVisible(R.id.bottomLine, true);
        }
    }
}
